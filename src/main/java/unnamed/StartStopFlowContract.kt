/*
 * Interface for a flow component that exposes navigation and state objects, a
 * HasOngoingParkingNavigationImpl, and a composable that returns a StartStopFlowViewModel. It
 * takes UI events back through callbacks for flow end, selection changes, the chosen account and
 * vehicle-management results, each keyed by a TypedNavigator reference where one is passed.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

interface StartStopFlowContract : FlowComponent {

    // ─── UI state ──────────────────────────────────────────────────────────
    val uiState: NavRoutes5

    // ─── Header state ──────────────────────────────────────────────────────
    val headerState: ModalWheelScreenNavigation

    // ─── Content ───────────────────────────────────────────────────────────
    val contentComposable: @Composable () -> StartStopFlowViewModel

    /**
     * This property and vehicleState share the VehicleManagementNavigation type.
     */
    val parkingSessionState: VehicleManagementNavigation
    val paymentMethodState: MediaPlayerControls
    val accountSelectionFlow: AccountSelectionFlowNavigation
    val vehicleState: VehicleManagementNavigation

    val selectedVehicle: EventListener4

    // ─── Events from UI ────────────────────────────────────────────────────
    fun onFlowFinished()
    /**
     * Receives the reference whose selection changed and whether it is now selected.
     */
    fun onVehicleSelectionChanged(reference: TypedNavigator, isSelected: Boolean)
    /**
     * Accepts null as well as an account id.
     */
    fun setSelectedAccountId(accountId: String?)

    val hasOngoingParkingComponent: HasOngoingParkingNavigationImpl

    /**
     * The result is nullable, so implementers must also handle a call with no result for the
     * reference.
     */
    fun onVehicleManagementResult(
        reference: TypedNavigator,
        result: VehicleManagementResult?,
    )
}
