/*
 * Runs one of two actions chosen by caseIndex, casting handler and source to match. Case 0 reads
 * the current charging details state, converts it to tracking ids and records a reminder-seen
 * event. Any other index passes the session end time to the wheel controller's change listener.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import androidx.compose.runtime.MutableState

class TrackingStateCallback(
    val caseIndex: Int,
    val handler: Any,
    val source: Any
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val detailsHandler = handler as OngoingChargingDetailsHandler
                // The state is read at invocation, so the event uses the latest value and not the
                // value present when the callback was created.
                val trackingState = toTrackingState((source as MutableState<*>).value as OngoingChargingDetailsState)
                detailsHandler.chargingTracking.tracker.track(
                    ChargingParkingReminderSeenEvent(
                        trackingState.chargingSessionId, trackingState.parkingAreaId, trackingState.parkingId
                    )
                )
            }
            else -> {
                (handler as MinMaxWheelController).onValueChanged.invoke((source as ParkingSessionInfo4).endTime)
            }
        }
    }
}
