@file:JvmName("BottomSheetComposables")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * An error sheet, written from its call (the add wallet page's failed add: BottomSheetComposables.ErrorBottomSheet(title,
 * message, event, onClose, modifier) in its compiled content, AddWalletContent): the title and message with a close
 * button, shown as [event] says; the close button and the sheet's dismissal both call [onClose]. Its compiled restart
 * lambda (src/outside's RallyBottomSheetContent2, the same five parameters and the call's flags 384) names it BottomSheet.
 */
@Composable
fun ErrorBottomSheet(
    title: String,
    message: String,
    event: RallyBottomSheetEvent,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(event = event, isDismissible = true, onDismissRequest = onClose) {
        MessageSheetWithCloseButton(
            title = title,
            text = message,
            closeButtonText = stringResource(R.string.close),
            onCloseClick = onClose,
            modifier = modifier,
        )
    }
}
