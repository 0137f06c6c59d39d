/*
 * A no-argument callable that packs two actions into one class: an integer kind picks the action,
 * and the untyped receiver and argument are cast to the types that action needs. Kind 0 handles an
 * already ongoing parking by recording an analytics route, counting the parkings the user has not
 * stopped and calling either a cancel or a time-selected callback. Any other kind reports the car
 * model found in a vehicle details state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingState
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingViewModel

class LambdaAction2 : () -> Unit {
    private var kind: Int
    private var receiver: Any?
    private var argument: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    // kind selects which of the bundled actions runs
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val vm = this.receiver as HasOngoingParkingViewModel
                val callbacks = this.argument as EventCallbacks
                vm.tracker.analyticsRecorder.track(ParkingAlreadyOngoingActiveSessionRoute())
                val activeParkings =
                    vm.ongoingParkingRepo.state.value.filter { !it.markedAsStoppedByUser }
                // Exactly one active parking gives SingleParking with its id; zero or several give
                // MultipleParkings, so an empty list also leads to the function returned by
                // onCancel().
                val newState =
                    if (activeParkings.size == 1) HasOngoingParkingState.SingleParking(
                        parkingId = activeParkings.first().parkingId,
                    ) else HasOngoingParkingState.MultipleParkings
                when (newState) {
                    is HasOngoingParkingState.MultipleParkings -> callbacks.onCancel()()
                    is HasOngoingParkingState.SingleParking -> callbacks.onTimeSelected()(newState.parkingId)
                }
            }
            else -> {
                val state = this.receiver as MutableState<VehicleDetailsState>
                val trackingCallbacks = this.argument as TrackingCallbacks
                // Nothing is reported while the state holds no car.
                state.value.car?.car?.let { trackingCallbacks.onDataLoaded(it.toCarModelFromDto()) }
                return Unit
            }
        }
    }
}
