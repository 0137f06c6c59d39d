package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks

class AnprDetailsSelectedAction(
        private val handler: OngoingAnprDetailsHandler,
        private val parking: OngoingParking,
        private val navigation: OngoingAnprParkingDetailsNavCallbacks
    ) : () -> Unit {
    override fun invoke() {
        // Publishes the selection before navigating, so handlers see the event first.
        val event = ParkingSelectedEvent(parking.parkingId, parking.areaId)

        handler.eventSubject.publish(event)

        navigation.onReportFailedStop(parking)
    }
}
