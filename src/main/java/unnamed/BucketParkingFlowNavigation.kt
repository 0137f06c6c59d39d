/*
 * Declares what the bucket flow's graph and pages call for navigation: its route nodes, a
 * composable getter for the flow view model, the component navigations it registers, and the moves
 * between its pages. Some moves take the caller's TypedNavigator; others take only flow data or
 * nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * The bucket parking flow's navigation, as its graph builder and implementation use it: the
 * flow's routes and shared view model, the component navigations its graph registers, and the
 * steps between its pages.
 */
interface BucketParkingFlowNavigation {
    fun nodes(): BucketNodes

    fun dismissEntireFlow()

    /**
     * The returned lambda is composable, so callers must invoke it inside composition, as the page
     * builders do with their getViewModel parameter.
     */
    fun commonViewModel(): @Composable () -> BucketParkingFlowViewModel

    fun vehicleManagementNavigation(): VehicleManagementNavigation

    fun loadParkingAreaNavigation(): EnsureParkingAreaLoadedNavigation

    fun accountSelectionNavigation(): AccountSelectionFlowNavigation

    fun startParkingNavigation(): StartParkingNavigationImpl

    fun navigateNext(navigator: TypedNavigator)

    fun hasOngoingNavigation(): HasOngoingParkingNavigationImpl

    /**
     * The result parameter is nullable, so implementations have to handle a null result as well as
     * a filled one.
     */
    fun onVehicleManagementResult(navigator: TypedNavigator, result: VehicleManagementResult?)

    fun navigateToConfirmation()

    /**
     * This is called with the navigator and the loaded ParkingArea, the area the flow's pages then
     * read.
     */
    fun onParkingAreaLoaded(navigator: TypedNavigator, parkingArea: ParkingArea)

    fun popToDuration()

    fun navigateToVehicleManagement(shouldNavigateToReview: Boolean)

    fun navigateToAccountSelector()
}
