/*
 * Declares what the tap access parking flow needs from its host: route definitions, the shared
 * view model, nested navigation helpers and a navigator. It also declares calls to leave the flow
 * or jump to vehicle selection, account selection, area details and the parking-started popup.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

interface TapAccessParkingFlow {
    val nodes: NavRoutes
    /**
     * Takes a Composer and an Int, so the shared view model is only obtained from within
     * composition.
     */
    val commonViewModel: (Composer, Int) -> TapAccessParkingFlowViewModel
    val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation
    val vehicleManagementNavigation: VehicleManagementNavigation
    val ensureVehicleSelectedNavigation: VehicleManagementNavigation
    val accountSelectionFlowNavigation: AccountSelectionFlowNavigation
    val router: TapAccessNavigator
    fun dismissPage()
    fun navigateToVehicleSelection(vehicleId: String?)
    fun navigateToAccountSelection()
    fun navigateToAreaDetailsPage(parkingAreaId: Long)
    /**
     * The started parking's area and its id, in that order.
     */
    fun navigateToParkingStartedPopup(areaId: Long, areaExtId: Long)
}
