/*
 * Records a ChargingModifyDurationTapped event built from the tracking view of the current state,
 * then opens the modify-duration flow through the host's view model. Both steps read
 * trackingState, which must hold an OngoingChargingDetailsState. stateProvider must be an
 * OngoingChargingDetailsScreenHost, or the casts throw.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import androidx.compose.runtime.MutableState

class OngoingChargingDetailsStateUpdater(
    val detailsHandler: OngoingChargingDetailsHandler,
    val stateProvider: OngoingChargingDetailsHost,
    val trackingState: MutableState<*>
) : Function0<Unit> {
    override operator fun invoke() {
        val currentState = trackingState.value as OngoingChargingDetailsState
        val tracking = OngoingChargingDetailsTrackingMapper.toTrackingState(currentState)
        val chargingTracking = detailsHandler.chargingTracking
        val areaId = tracking.areaId

        val parkingId = tracking.parkingId

        // The source is fixed because this updater is only wired to the ongoing charging screen's
        // action.
        val source = ChargingModifyDurationTapped.FromSource.OngoingCharging

        val isParkingCostIncluded = tracking.parkingCostIncluded

        val event = ChargingModifyDurationTapped(
            areaId = areaId,
            parkingId = parkingId,
            from = source,
            isParkingCostIncluded = isParkingCostIncluded
        )

        // Tracking happens before navigation, so the event is sent even if opening the flow fails.
        chargingTracking.events.track(event)
        val stateSnapshot =
            trackingState.value as OngoingChargingDetailsState

        // A missing plugId is passed on as 0.
        val metadata = SessionConfig2(
            plugId = stateSnapshot.plugId ?: 0L,
            canEstimatePrice = stateSnapshot.canEstimatePrice,
            isParkingCostIncluded = stateSnapshot.isParkingCostIncluded
        )

        (stateProvider as OngoingChargingDetailsScreenHost).viewModelState.openModifyDuration(
            parkingId = stateSnapshot.parkingId,
            info = metadata
        )
    }

}
