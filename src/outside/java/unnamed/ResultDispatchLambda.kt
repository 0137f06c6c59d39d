package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

/** Forwards a successful result to [onSuccess] and a failed one to [onFailure]. */
internal fun resultDispatcher(
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?, Any?) -> Unit,
): (ActionResult) -> Unit = { result ->
    when (result) {
        is ActionResult.Success -> onSuccess(result.value)
        is ActionResult.Failure -> onFailure(result.error, result.message)
    }
}

/** Passes the selected door on and hides the bottom sheet. */
internal fun doorSelectedHandler(
    actions: DoorSelectionActions,
    sheetEvent: MutableState<RallyBottomSheetEvent>,
): (String) -> Unit = { doorId ->
    actions.onDoorSelected(doorId)
    sheetEvent.value = RallyBottomSheetEvent.HIDDEN
}
