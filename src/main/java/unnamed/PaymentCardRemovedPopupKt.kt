/*
 * Shows a full-screen success-type popup carrying the payment card removed message. onDismiss is
 * passed to FullScreenPopup unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

@Composable
fun PaymentCardRemovedPopup(onDismiss: () -> Unit) {
    FullScreenPopup(
        UiMessageState.Message(
            stringRes(R.string.payment_card_removed),
            PopupType.SUCCESS,
            null
        ), onDismiss
    )
}
