/*
 * Ignores the given sheet state, sets the shared Boolean flag to false, then calls onDismiss, so
 * the dismiss handler already sees false.
 */
package unnamed

import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState

class DismissAndResetState(val callbacks: StopChargingSheetCallbacks, val state: MutableState<Boolean>) :
    Function1<StopChargingConfirmationSheetState, Unit> {
    override fun invoke(sheetState: StopChargingConfirmationSheetState) {
        state.value = false
        callbacks.onDismiss()
    }
}
