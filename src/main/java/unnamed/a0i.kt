/*
 * Data class that groups the four callbacks of the Strex screen: error dismissal, code entry
 * changes, close and next.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.specificmethods.strex.CloseClickedAction
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.NextClickedAction

data class StrexScreenInteractions(
    val onErrorDismissed: () -> Unit,
    val onCodeEntryChanged: StrexCodeFilter,
    val onCloseClicked: CloseClickedAction,
    val onNextClicked: NextClickedAction,
)
