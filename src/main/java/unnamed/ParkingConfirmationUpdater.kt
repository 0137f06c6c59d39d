package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel

/**
 * Records the parking-start analytics event, then emits a start-parking navigation event built
 * from the current selection (the set parking handler's startParking builds the request and
 * publishes it once in the page state's parkingEvent).
 */
class ParkingConfirmationUpdater(
    val parkingConfirmationViewModel: ParkingConfirmationViewModel,
    val stateFlow: State<ParkingConfirmationState>
) : () -> Unit {

    override fun invoke() {
        val viewState = stateFlow.value.paymentSection
        with(parkingConfirmationViewModel) {
            val paymentMethod = viewState.paymentTypeName
            val parkingSelection = tracker
            val area = parkingSelection.parkingAreaInput.getParkingArea()
            val customerType =
                if (viewState.isPrivateOrNoAccount) ParkingStartEvent.CustomerType.Private
                else ParkingStartEvent.CustomerType.Corporate
            // A set parking always has its end time chosen.
            val parkingStartEvent =
                ParkingStartEvent(
                    parkingType = area.parkingTypes?.firstOrNull()?.name,
                    setEndTimeOptional = false,
                    isEndTimeSet = true,
                    durationBucket = null,
                    scheduledOffsetBucket = null,
                    paymentMethod = paymentMethod,
                    customerType = customerType,
                    areaId = area.id,
                    areaType = area.areaType
                )

            parkingSelection.analyticsRecorder.track(parkingStartEvent)

            parkingHandler.startParking()
        }
    }
}
