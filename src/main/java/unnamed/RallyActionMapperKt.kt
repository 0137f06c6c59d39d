/*
 * Maps a corporate action sheet to a Rally action, keeping its type and slot and resolving the
 * action's title into the button label.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun CorporateActionSheet.toRallyActionButton(): RallyActionSheetAction =
    RallyActionSheetAction(
        type = type,
        slot = slot,
        button = ActionButtonState(
            label = action.title.resolve(),
            onClick = action.onClick,
            state = action.state,
        ),
    )
