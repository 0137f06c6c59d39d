/*
 * Resets the shared flag to false, then runs the function returned by the confirm callback,
 * ignoring the sheet state argument.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ClearFlagOnDismiss(
    val callbacks: ConfirmationCallbacks,
    val flag: MutableState<Boolean>
) : (StopChargingConfirmationSheetState) -> Unit {
    override fun invoke(it: StopChargingConfirmationSheetState) {
        flag.value = false
        callbacks.onConfirm().invoke()
    }
}
