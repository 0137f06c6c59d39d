package net.quarotro.android.subscriptions.ui.components

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import unnamed.ActionBar
import unnamed.ActionButtonState
import unnamed.RallyActionSheetAction

/**
 * showActionBottomSheet's content: title and message over the first button and, when it has a title and a handler, the second.
 */
@Composable
internal fun BottomSheetActionComposable(
    title: String,
    message: String,
    buttonOneTitle: String,
    onActionOne: () -> Unit,
    buttonTwoTitle: String?,
    onActionTwo: (() -> Unit)?,
) {
    ActionBar(
        title = title,
        subtitle = message,
        actionOne = RallyActionSheetAction(ActionType.DEFAULT, ActionSlot.PRIMARY, ActionButtonState(buttonOneTitle, onActionOne)),
        actionTwo = if (buttonTwoTitle != null && onActionTwo != null) {
            RallyActionSheetAction(ActionType.DEFAULT, ActionSlot.SECONDARY, ActionButtonState(buttonTwoTitle, onActionTwo))
        } else {
            null
        },
    )
}
