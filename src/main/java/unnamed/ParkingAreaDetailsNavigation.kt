package unnamed

import androidx.navigation.NavController

/**
 * Opens the details page of the given parking area.
 */
fun NavController.navigateToParkingAreaDetails(parkingAreaId: Long) {
    navigate(ParkingAreaDetailsRoute2.render { bindLong(ParkingAreaRoute.parkingAreaIdArg, parkingAreaId) })
}
