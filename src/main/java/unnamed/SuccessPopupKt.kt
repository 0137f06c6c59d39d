/*
 * Shows a full-screen popup of type SUCCESS with the network success description, and calls
 * onDismissed when the user dismisses it.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

@Composable
fun ShowSuccessPopup(onDismissed: () -> Unit) {
    // The third Message argument is passed as null positionally, and onDismiss forwards the
    // caller's lambda unchanged.
    FullScreenPopup(
        state = UiMessageState.Message(
            message = stringRes(R.string.account_details_network_success_description),
            type = PopupType.SUCCESS,
            null
        ),
        onDismiss = onDismissed
    )
}
