/*
 * Acts as a function of an ongoing parking and a map-showing flag: while the map is showing it
 * opens the parking summary through the callbacks, otherwise it navigates by the parking's id.
 */
package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation

class OngoingParkingToggle(
    val parkingCallbacks: ParkingCallbacks,
    val parkingNavigator: ParkingNavigation,
) : (OngoingParking, Boolean) -> Unit {

    override fun invoke(ongoingParking: OngoingParking, mapShowing: Boolean) {
        if (mapShowing) {
            parkingCallbacks.onParkingSummaryWithOngoingParking(ongoingParking)
        } else {
            parkingNavigator.parkByOrderOngoingNavigation.onTick(ongoingParking.parkingId)
        }
    }
}
