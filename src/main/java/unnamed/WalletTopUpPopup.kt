/*
 * Shows a full-screen popup for a wallet top-up result, closed through onDismiss.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

object WalletTopUpPopup {
    @Composable
    fun ShowTopUpResult(message: String, walletTopUpState: WalletUpdateResult, onDismiss: () -> Unit) {
        FullScreenPopup(state = if (walletTopUpState == WalletUpdateResult.Success) {
            UiMessageState.Message(message, type = PopupType.SUCCESS, null)
        } else {
            // Any result other than Success gets an error popup with fixed text, and message is
            // not shown.
            UiMessageState.Message("TBA", type = PopupType.ERROR, null)
        }, onDismiss = onDismiss)
    }
}
