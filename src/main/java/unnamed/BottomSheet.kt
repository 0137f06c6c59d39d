package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * A corporate page's sheet (its view model's sheet state: a title, a text and up to two actions in their slots), shown
 * while the state is visible; it is left through its actions only. (Written from its caller, the add-employee page's
 * content, which draws it after the form.)
 */
@Composable
fun BottomSheet(sheetState: CorporateBottomSheetState) {
    ModalBottomSheet(
        event = if (sheetState.isVisible) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        isDismissible = false,
    ) {
        ActionBar(
            title = sheetState.title.resolve(),
            subtitle = sheetState.body.resolve(),
            actionOne = sheetState.actionOne.toRallyAction(),
            actionTwo = sheetState.actionTwo?.toRallyAction(),
        )
    }
}

@Composable
private fun CorporateActionSheet.toRallyAction(): RallyActionSheetAction =
    RallyActionSheetAction(type, slot, ActionButtonState(action.title.resolve(), action.onClick, action.state), testTag)
