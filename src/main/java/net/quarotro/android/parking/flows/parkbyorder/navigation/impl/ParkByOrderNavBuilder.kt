package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoaded
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import androidx.navigation.NavGraphBuilder
import unnamed.ParkByOrderNavigator
import unnamed.ParkingAreaLoadedAction
import unnamed.TypedNavigator
import unnamed.VehicleManagementResultHandler4
import unnamed.VehicleSelectedHandler2
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * Registers every destination of the park-by-order flow on a navigation graph; an instance is
 * passed wherever a (NavGraphBuilder) -> Unit is expected, so the graph is built by invoking it.
 */
class ParkByOrderNavBuilder(
    @JvmField val navigator: TypedNavigator,
    @JvmField val navigation: ParkByOrderNavigator,
    @JvmField val callbacks: ParkingCallbacks
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {

        // (Session 18 wave 30, parkbyorder8: the shared confirmation callbacks, the dialog and every destination after
        // vehicle management wait in ParkByOrderNavBuilder.2.kt.)
        // Both failure callbacks passed here are dismissEntireFlow, so the flow is closed
        // whichever way loading the parking area ends without success.
        navGraphBuilder.addEnsureParkingAreaLoaded(
            navigation.routeArgs,
            ParkingAreaLoadedAction(navigation, navigator, 0),
            navigation::dismiss,
            navigation::dismiss
        )
        // vehicle management
        // (Registered through vehicleManagementNavGraph, as the other flows register it; vehicleManagement is declared
        // nowhere. Its navigation is the one the flow's vehicle step opens, ensureVehicleRegisteredNavigation (dataState
        // is declared nowhere); the two handlers are VehicleSelectedHandler2 and VehicleManagementResultHandler4, both
        // (ParkByOrderNavigator, TypedNavigator) forwarding to onVehicleResult.)
        navGraphBuilder.vehicleManagementNavGraph(
            navigation.ensureVehicleRegisteredNavigation,
            VehicleSelectedHandler2(navigation, navigator) as (VehicleManagementResult) -> Unit,
            VehicleManagementResultHandler4(navigation, navigator) as (VehicleManagementResult) -> Unit
        )

    }
}
