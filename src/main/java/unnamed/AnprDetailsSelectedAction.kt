/*
 * Wraps one parking in a no-argument callback: invoking it hands that parking to the navigation
 * callbacks' failed-stop report route.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks

class AnprDetailsSelectedAction(
        private val handler: OngoingAnprDetailsHandler,
        private val parking: OngoingParking,
        private val navigation: OngoingAnprParkingDetailsNavCallbacks
    ) : () -> Unit {
    override fun invoke() {
        navigation.onReportFailedStop(parking)
    }
}
