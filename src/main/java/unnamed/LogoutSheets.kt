/*
 * Shows a logout confirmation inside a modal bottom sheet, plus a standalone text button with the
 * same log-out label. LogoutBottomSheet passes the sheet event and dismiss callback to
 * ModalBottomSheet and places LogoutDialog inside it. The dialog reports the user's choice through
 * one callback. Opening and closing the sheet stay with the caller through sheetState and
 * onDismiss.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton

@Composable
fun LogoutBottomSheet(
    sheetState: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
    onClickLogout: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    ModalBottomSheet(
        event = sheetState,
        onDismissRequest = onDismiss
    ) {
        LogoutDialog(
            onClickLogout = onClickLogout
        )
    }
}

@Composable
fun LogoutDialog(
    onClickLogout: (Boolean) -> Unit
) {
    // Both actions share onClickLogout: the primary one passes true and the secondary one,
    // labelled with the cancel string, passes false, so the caller branches on that flag alone;
    // the title reuses the log-out label.
    ActionBar(
        actionOne = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.PRIMARY,
            button = ActionButtonState(
                label = stringResource(AccountDetailsStringIds.account_details_log_out),
                onClick = { onClickLogout(true) }
            )
        ),
        actionTwo = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.SECONDARY,
            button = ActionButtonState(
                label = stringResource(AccountDetailsStringIds.account_details_logout_cancel),
                onClick = { onClickLogout(false) }
            )
        ),
        title = stringResource(AccountDetailsStringIds.account_details_log_out),
        subtitle = stringResource(AccountDetailsStringIds.account_details_logout_message)
    )
}

@Composable
fun LogoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        text = stringResource(AccountDetailsStringIds.account_details_log_out),
        modifier = modifier,
        onClick = onClick
    )
}
