/*
 * Reacts to each change of charging status, given the previous and current values, by updating
 * three Compose states and firing the start callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

class ChargingStatusChangeHandler(
    @JvmField val chargingViewModel: OngoingChargingState,
    @JvmField val statusCallbacks: ChargingCallbacks,
    @JvmField val startSuccessState: MutableState<Boolean>,
    @JvmField val stoppedState: MutableState<Boolean>,
    @JvmField val sessionState: MutableState<PaidForParkingBottomSheetState>,
) : Function2<ChargingStatus, ChargingStatus, Unit> {
    override fun invoke(prev: ChargingStatus, curr: ChargingStatus) {
        // True only on the START_REQUEST to START_SUCCESSFUL step, and every other call resets it
        // to false.
        startSuccessState.value =
            prev == ChargingStatus.START_REQUEST && curr == ChargingStatus.START_SUCCESSFUL

        stoppedState.value =
            curr == ChargingStatus.STOPPED

        val showConfirmation =
            prev == ChargingStatus.START_REQUEST &&
                curr == ChargingStatus.START_SUCCESSFUL &&
                chargingViewModel.linkedParkingArea != null &&
                !chargingViewModel.isParkingCostIncluded &&
                !chargingViewModel.hasNonEvcParkingWithSameCar

        // copy(true) sets the sheet state's first property and keeps the rest; nothing here ever
        // sets it back.
        if (showConfirmation) {
            sessionState.value = sessionState.value.copy(true)
        }
        // Fires on entering START_SUCCESSFUL from any status but UNKNOWN. A step from UNKNOWN to
        // START_SUCCESSFUL, or a repeated START_SUCCESSFUL, does not call it.
        if (curr == ChargingStatus.START_SUCCESSFUL &&
            prev != ChargingStatus.START_SUCCESSFUL &&
            prev != ChargingStatus.UNKNOWN
        ) {
            statusCallbacks.onChargingStarted.invoke()
        }
    }
}
