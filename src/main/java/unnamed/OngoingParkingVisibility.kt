/*
 * Compares an ongoing parking's end time with the clock's current epoch millis. It hands the
 * parking and whether it has already ended to the navigator.
 */
package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks

internal class OngoingParkingVisibility(
    private val clock: Clock,
    private val navigator: OngoingParkByOrderDetailsCallbacks,
) : (OngoingParking) -> Unit {
    override fun invoke(ongoingParking: OngoingParking) {
        // An end time equal to the current time counts as ended.
        val isOngoing = ongoingParking.endTime > clock.toEpochMillis()
        navigator.parkingFlowHelper(ongoingParking, !isOngoing)
    }
}
