/*
 * Shows a generic network error as a dismissible modal bottom sheet. The message sheet inside it
 * takes its title, text and OK label from string resources. The same onDismiss callback handles
 * both a dismiss request on the sheet and a tap on the close button.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
fun ShowBottomSheet(sheetState: RallyBottomSheetEvent, onDismiss: () -> Unit) =
    ModalBottomSheet(
        event = sheetState,
        isDismissible = true,
        onDismissRequest = onDismiss,
        content = { ShowNetworkErrorDialog(dismissDialog = onDismiss) },
    )

@Composable
fun ShowNetworkErrorDialog(dismissDialog: () -> Unit) {
    val title = stringRes(R.string.generic_network_error_title)
    val message = stringRes(R.string.generic_network_error_description)
    MessageSheetWithCloseButton(
        title = title,
        text = message,
        closeButtonText = stringRes(R.string.generic_ok),
        onCloseClick = dismissDialog,
        icon = MessageHeaderIcon.Information,
    )
}
