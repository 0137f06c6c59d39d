package net.quarotro.android.parking.flows.parkbyorder.confirmation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.ParkByOrderConfirmationContract

/**
 * The confirmation page's handler, or null while the flow has none (declared nowhere in this package: the tree's
 * compiled lambda class, ParkingFlowLambda's first kind, reads the flow's common view model's confirmation handler).
 */
typealias ParkingFlowLambda = @Composable () -> ParkByOrderConfirmationContract?

/**
 * A destination's content (declared nowhere in this package; written from its implementer,
 * ConfirmationDestinationContent): composed with the destination's animation scope and back stack entry.
 */
interface ContentComposable {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
}

/**
 * The park-by-order confirmation page (declared nowhere; written from its one caller, ParkByOrderNavBuilder, as the
 * flow's other pages register): its content is ConfirmationDestinationContent over the flow's confirmation handler,
 * the flow's shared callbacks and the vehicle management's result.
 */
fun NavGraphBuilder.confirmationDestination(
    route: NavRouteImpl,
    callbacks: AggregatedConfirmationCallbacks,
    getConfirmationHandlerOrNull: ParkingFlowLambda,
    getVehicleManagementResult: () -> VehicleManagementResult?,
) {
    val content = ConfirmationDestinationContent(getConfirmationHandlerOrNull, callbacks, getVehicleManagementResult)
    composable(route = route.contentDescription, arguments = route.children) { entry ->
        content.invoke(this, entry)
    }
}
