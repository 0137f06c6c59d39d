package unnamed

import androidx.navigation.NavController

/**
 * Opens the details page of the given parking area (its id as the route's string argument; these
 * callers show no park-here button).
 */
fun NavController.navigateToParkingAreaDetails(parkingAreaId: Long) {
    navigate(ParkingAreaDetailsRoute2.render {
        bindString(ParkingAreaRoute.parkingAreaIdArg, parkingAreaId.toString())
        bindBoolean(ParkingAreaRoute.shouldShowParkHereArg, false)
    })
}
