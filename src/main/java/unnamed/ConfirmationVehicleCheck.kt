/*
 * A no-argument action that records a banner-seen analytics event with the value 2 on the
 * confirmation view model's tracker. It records the event only when no vehicle result came back or
 * when the returned car's plate matches the plate in the confirmation state.
 */
package unnamed

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import androidx.compose.runtime.State

internal class ConfirmationVehicleCheck(
    val result: VehicleManagementResult?,
    val viewModel: StartStopParkingConfirmationViewModel,
    val state: State<StartStopParkingConfirmationState>
) : Function0<Unit> {
    override fun invoke() {
        // state.value is read when the action runs, so the plate is compared against the state at
        // that moment; a null result skips the comparison and counts as a match.
        if (result == null || result.car.licenseNumber == state.value.lpn.licenseNumber) {
            viewModel.tracker.analyticsRecorder.track(
                BannerSeenFlag(2)
            )
        }
    }
}
