package net.quarotro.android.homemap.ui

import androidx.navigation.NavHostController
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import unnamed.DeviceLocationProvider
import unnamed.DeviceLocations
import unnamed.ParkingFlowCoordinator
import unnamed.ParkingFlowEntry
import unnamed.ReporterHolder
import unnamed.TypedNavigator
import unnamed.navigateToParkingAreaDetails

/**
 * Opens a parking flow of the given type from the parking graph, using the same navigator and
 * controller as the container.
 */
class ParkingFlowLauncher2(
    val navigator: TypedNavigator,
    val ongoingParkingNavigation: ParkingNavigation,
    val parkingFlowCoordinator: ParkingFlowCoordinator,
    val navController: NavHostController,
    val parkingFlowRouter: DeviceLocationProvider,
    val parkingFlowNavigator: ReporterHolder,
) : Function2<ParkingFlowType2, String?, Unit> {

    /**
     * flowData may be null, and it is passed to ParkingFlowEntry unchanged. Both area-detail
     * callbacks point at navigateToParkingAreaDetails, with overload resolution picking the
     * matching signature for each parameter. Device locations are observed from parkingFlowRouter
     * at every call.
     */
    override fun invoke(flowType: ParkingFlowType2, flowData: String?) {
        ParkingFlowEntry.open(
            navigator,
            flowType,
            flowData,
            ongoingParkingNavigation,
            parkingFlowCoordinator,
            navController::navigateToParkingAreaDetails,
            navController::navigateToParkingAreaDetails,
            DeviceLocations.observe(parkingFlowRouter),
            parkingFlowNavigator.reporter,
        )
    }
}
