package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton

/**
 * The modifier parameter is never used.
 */
@Composable
fun LogoutBottomSheet(
    sheetState: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
    onClickLogout: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    ModalBottomSheet(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        // The sheet's dismiss callback and the dialog's buttons are separate; cancelling through
        // the button calls onClickLogout(false), not onDismiss.
        LogoutDialog(
            onClickLogout = onClickLogout
        )
    }
}

@Composable
fun LogoutDialog(
    onClickLogout: (Boolean) -> Unit
) {
    // Primary confirms logout with true; secondary cancels with false. Title and primary label
    // share the same string.
    ActionBar(
        primaryAction = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.PRIMARY,
            button = ActionButtonState(
                label = string.account_details_log_out.stringRes(),
                onClick = { onClickLogout(true) }
            )
        ),
        secondaryAction = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.SECONDARY,
            button = ActionButtonState(
                label = string.account_details_logout_cancel.stringRes(),
                onClick = { onClickLogout(false) }
            )
        ),
        title = string.account_details_log_out.stringRes(),
        message = string.account_details_logout_message.stringRes()
    )
}

@Composable
fun LogoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        text = string.account_details_log_out.stringRes(),
        modifier = modifier,
        onClick = onClick
    )
}
