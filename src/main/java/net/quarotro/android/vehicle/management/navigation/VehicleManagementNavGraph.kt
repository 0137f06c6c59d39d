package net.quarotro.android.vehicle.management.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import unnamed.AccountSelectionHost
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * Adds the vehicle management flow to this graph as a nested navigation graph.
 *
 * @param navigation The vehicle management navigation, created by rememberVehicleManagementNavigation
 * @param onReturnFromVehicleList Callback when returning from vehicle list
 * @param onReturnFromAddEdit Callback when returning from add/edit screen
 */
internal fun NavGraphBuilder.vehicleManagementNavGraph(
    navigation: VehicleManagementNavigation,
    onReturnFromVehicleList: (VehicleManagementResult) -> Unit = {},
    onReturnFromAddEdit: (VehicleManagementResult?) -> Unit = {}
) {
    // Fails fast with IllegalStateException when the instance lacks AccountSelectionHost, which
    // the casts below rely on.
    check(navigation is AccountSelectionHost) {
        "use rememberVehicleManagementNavigation to create VehicleManagementNavigation instance"
    }

    // The selection state decides where the nested graph starts and which route it is registered
    // under.
    val state = navigation.selectionState

    // Nested graph: the flow's screens sit under one route and open at the state's start
    // destination, which gets the start route's typed arguments.
    navigation(state.vehiclesList.contentDescription, state.start.contentDescription, state.start.children) {
        // Registers the flow's screens, passing both return callbacks through unchanged.
        NavigationGraphBuilder(
            navigator = navigation,
            onClose = onReturnFromVehicleList,
            onCloseWithResult = onReturnFromAddEdit
        ).invoke(this)
    }
}
