// Piece of unnamed/ChargingPlugListActions.kt (src/main/java); not compiled.
// The plug list's actions in src/main do without these lines: the navigator the
// plug list destination (PlugListScreen) passes in second place is of a type declared nowhere (SelectionController; the
// destination names it FlowNavigator) and nothing reads it; finishAndNavigate resets one field of the plug list's state
// (its mutableState, here read as parkingAreaIdInput) through the compiled copy with a mask, whose field cannot be told
// from the mask against PlugListState as written. Its caller (DeferredAction17) waits too.
// Imports:
import kotlinx.coroutines.flow.update
// (selectionController is in the constructor, typed () -> Unit as the plug list top
// bar's info action invokes it, ClickActionRunner kind 0.)
// Body, first member:
    fun finishAndNavigate() {
        // copy of the state; the mask marks which fields keep their current value
        chargingPlugListHost.parkingAreaIdInput.update {
            // Mask 7340031 chooses which of the passed values replace current fields; the rest are
            // kept.
            PlugListState.copyWith(
                it, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, false, 7340031
            )
        }
        // Runs after the state reset so the next screen sees cleared input.
        onFinished()
    }
