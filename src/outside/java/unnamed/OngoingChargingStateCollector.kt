/*
 * Handles the add-parking action from ongoing charging details and is invoked with an optional
 * updated session id. It first tracks an event built from the current tracking state. Then, given
 * an id, it passes the id and a start-parking lambda over stateSink to sessionCallback; without
 * one, it sets the loading flag and closes the state holder.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler

internal class OngoingChargingStateCollector(
    private val handler: OngoingChargingDetailsHandler,
    private val sessionCallback: (Long, OngoingChargingDetailsState) -> Unit,
    private val stateSink: OngoingChargingDetailsStateHolder,
    private val trackingStateFlow: MutableState<OngoingChargingState>,
    private val loadingFlag: MutableState<Boolean>,
) : (Long?) -> Unit {
    override fun invoke(updatedChargingSessionId: Long?) {
        val trackingState = trackingStateFlow.value.toOngoingChargingDetailsTrackingState()
        // The event is tracked before either branch runs, so it is sent with or without a session
        // id. automaticStart is true only for a non-null, non-zero autoStart.
        handler.chargingTracking.eventTracker.track(
            AddParkingButtonTappedEvent(
                zoneId = trackingState.zoneId,
                parkingPoleId = trackingState.parkingPoleId,
                customerType = if (trackingState.isPrivateCustomer) PrivateCustomerType else CorporateCustomerType,
                sessionId = trackingState.sessionId,
                parkingPrincipalId = trackingState.parkingPrincipalId,
                parkingStatus = when (trackingState.chargingStatus) {
                    // Only Started maps to active, Starting to starting and Failed to
                    // start-failed. Every other status, and a missing one, counts as stopped.
                    ChargingStatus.Started -> ActiveStatus
                    ChargingStatus.Starting -> StartingStatus
                    ChargingStatus.Idle -> StoppedStatus
                    ChargingStatus.Connected -> StoppedStatus
                    ChargingStatus.NeedsAuthorization -> StoppedStatus
                    ChargingStatus.Disconnected -> StoppedStatus
                    ChargingStatus.Stopping -> StoppedStatus
                    ChargingStatus.Failed -> StartFailedStatus
                    null -> StoppedStatus
                },
                automaticStart = trackingState.autoStart != null && trackingState.autoStart != 0L,
            ),
        )
        if (updatedChargingSessionId != null) {
            sessionCallback(updatedChargingSessionId, StartParkingLambda(stateSink))
        } else {
            loadingFlag.value = true
            stateSink.onClose()
        }
    }
}
