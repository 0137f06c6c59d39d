package net.quarotro.android.homemap.ui

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import unnamed.DeviceLocationProvider
import unnamed.SoeHolder
import net.quarotro.android.parkingrepo.set.start.StartParkingRequest
import unnamed.TypedNavigator
import unnamed.currentStateOf

/**
 * Handles start parking requests emitted from home actions.
 */
internal class StartParkingRequestHandler(
    private val parkingNavigation: ParkingNavigation,
    private val navigator: TypedNavigator,
    private val soeHolder: SoeHolder,
    private val deviceLocationProvider: DeviceLocationProvider
) {
    /**
     * Every call ends in NullPointerException with message "parkingType"; request, navigator,
     * parkingNavigation and soeHolder are never read.
     */
    suspend fun handle(request: StartParkingRequest) {
        // The current device location state is read before the exception is thrown.
        deviceLocationProvider.currentStateOf()
        // The parking type is always missing here, so the request fails.
        throw NullPointerException("parkingType")
    }
}
