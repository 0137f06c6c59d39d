/*
 * Builds the confirmation dialog shown before leaving payment, and a bottom sheet that hosts it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Shows the payment-exit icon tinted with the palette's icon colour, plus a title and description
 * from string resources. It has two default-type buttons: the primary one calls onLeaveClick and
 * the secondary one calls onStayHereClick.
 */
@Composable
fun PaymentExitConfirmationDialog(
    onLeaveClick: () -> Unit,
    onStayHereClick: () -> Unit,
) {
    RallyConfirmationDialog(
        modifier = Modifier,
        image = DialogImage.Icon(
            LocalRallyIcons.current.paymentExitIcon,
            TintColor(LocalColorPalette.current.iconColor),
        ),
        title = stringResource(R.string.payment_exit_confirmation_dialog_title),
        description = stringResource(R.string.payment_exit_confirmation_dialog_description),
        primaryButton = DialogButton(
            ActionType.DEFAULT,
            ActionSlot.PRIMARY,
            RallyButtonAction.Default(
                label = stringResource(R.string.payment_exit_confirmation_dialog_leave_button),
                onClick = onLeaveClick,
            ),
            null,
        ),
        secondaryButton = DialogButton(
            ActionType.DEFAULT,
            ActionSlot.SECONDARY,
            RallyButtonAction.Default(
                label = stringResource(
                    R.string.payment_exit_confirmation_dialog_stay_here_button,
                ),
                onClick = onStayHereClick,
            ),
            null,
        ),
    )
}

/**
 * The visible flag chooses between the VISIBLE and HIDDEN sheet events. Leaving calls
 * onLeaveScreenButtonClick and then onStayHereButtonClick, so the stay-here callback runs after a
 * leave as well as on a stay tap or a dismiss request.
 */
@Composable
fun LeaveScreenBottomSheet(
    visible: Boolean,
    onLeaveScreenButtonClick: () -> Unit,
    onStayHereButtonClick: () -> Unit,
) {
    // The sheet is not dismissible (Rally's ModalBottomSheet: no swipe-to-dismiss, no overlay setting), so it closes
    // only through a button or its dismiss request, which counts as "stay here".
    ModalBottomSheet(
        event = if (visible) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        onDismissRequest = { onStayHereButtonClick() },
        isDismissible = false,
        content = {
            PaymentExitConfirmationDialog(
                onLeaveClick = {
                    onLeaveScreenButtonClick()
                    onStayHereButtonClick()
                },
                onStayHereClick = onStayHereButtonClick,
            )
        },
    )
}
