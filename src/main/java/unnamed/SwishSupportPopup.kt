/*
 * Shows a full-screen popup that waits with the finalizing text while message is null, then shows
 * the message as a success popup with no trailing content.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

@Composable
fun SwishSupportPopup(message: String?) {
    return FullScreenPopup(
        state = if (message == null) {
            UiMessageState.Loading(stringRes(R.string.swish_support_finalizing))
        } else {
            UiMessageState.Message(
                message = message,
                type = PopupType.SUCCESS,
                trailingContent = null,
            )
        },
    )
}
