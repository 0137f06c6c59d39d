package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NavigationResult
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * Parking flow callbacks plus the navigation targets the flow hands on to.
 */
interface ParkingFlowActions2 : ParkingFlowNavigation {
    fun onClose()

    fun onRetry()

    fun onConfirm()

    fun onDismissRequested()

    fun onPermitSelected(
        key: ParkingFlowKey,
        permitId: String?,
    )

    /**
     * Called with the new toggle state together with the navigator to act on.
     */
    fun onVehicleToggled(
        navigator: TypedNavigator,
        toggled: Boolean,
    )

    /**
     * The result is nullable, so a closed vehicle screen with no result still reaches this.
     */
    fun onVehicleManaged(
        navigator: TypedNavigator,
        result: VehicleManagementResult?,
    )
    val state: ParkingFlowRoutes

    val content: (Composer, Int) -> StartParkingFlowViewModel

    val primaryAction: VehicleManagementNavigation2

    val style: MediaPlayerControls

    val accountNavigation: AccountSelectionFlowNavigation

    val secondaryAction: VehicleManagementNavigation2

    val payload: EventListener4

    val hasOngoingParking: HasOngoingParkingNavigationImpl

    val selection: ParkingWheelFlowNavigation

    val noteNavigation: NavigationResult
}
