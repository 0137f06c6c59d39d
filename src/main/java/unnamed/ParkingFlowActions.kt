/*
 * Declares what a parking flow's coordinator offers its pages, on top of DismissibleFlow's
 * dismissal: steps that open the spot, account and vehicle selections, the confirm and failure
 * outcomes, and callbacks for a toggled or managed vehicle. It also exposes the routes, a shared
 * view model provider and the navigation handles of the sub-flows it hands off to: vehicle
 * management, area loading, account selection, parking start, the ongoing-parking check, the wheel
 * flow and notes.
 */
package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

interface ParkingFlowActions : DismissibleFlow {
    fun navigateToSpotsSelection()

    fun onConfirm()

    /**
     * The wheel flow ended without a time (an error or a cancel).
     */
    fun onFailure()

    fun navigateToAccountSelection()

    /**
     * A navigation source string is turned into its key by toParkingFlowKey, which gives Unknown
     * for any unrecognised name.
     */
    fun navigateToVehicleSelection(
        navigationSource: ParkingFlowKey,
        vrn: String?,
    )

    fun onVehicleToggled(
        navigator: TypedNavigator,
        isNavigatingBack: Boolean,
    )

    fun onVehicleManaged(
        navigator: TypedNavigator,
        result: VehicleManagementResult?,
    )
    val nodes: ParkingFlowRoutes

    val commonViewModel: CommonViewModelProvider

    val vehicleManagementNavigation: VehicleManagementNavigation

    val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation

    val accountSelectionFlowNavigation: AccountSelectionFlowNavigation

    /**
     * Has the same type as vehicleManagementNavigation but is a separate member, so the two may
     * return different instances.
     */
    val ensureVehicleSelectedNavigation: VehicleManagementNavigation

    val startParkingNavigation: StartParkingNavigationImpl

    val hasOngoingNavigation: HasOngoingParkingNavigationImpl

    val wheelParkingFlowNavController: WheelParkingFlowNavigationImpl

    val noteNavigation: NoteNavigationHandler
}
