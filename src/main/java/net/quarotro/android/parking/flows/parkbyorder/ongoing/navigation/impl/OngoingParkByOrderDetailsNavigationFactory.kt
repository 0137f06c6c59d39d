/*
 * Builds the details navigation object in composition and remembers it. Nodes come from the seed
 * route with a fixed suffix, the primer navigation is keyed on those nodes' current route, and two
 * dependencies are read from Hilt view models. The resulting impl is remembered per navController
 * and nodes, so recompositions reuse the same instance.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.rememberLocalNotificationPrimerNavigation
import androidx.navigation.NavHostController
import unnamed.NavigationNodes
import unnamed.InstanceWrapper
import unnamed.DependencyHolder
import unnamed.OngoingParkingHolder3
import unnamed.OngoingParkingViewModel
import unnamed.TextProvider2
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberParkByOrderOngoingDetailsNavigationImpl(
    seedRoute: TextProvider2,
    navController: NavHostController
): OngoingParkByOrderDetailsImpl {
    // Keying on seedRoute recomputes the nodes only when the seed changes, which keeps the later
    // remember key stable across recompositions.
    val nodes = remember(seedRoute) {
        NavigationNodes(
            defaults = seedRoute.createSuffixedRouteDefaults(
                suffix = "OngoingParkByOrderFlow"
            )
        )
    }

    val localNotificationPrimerNavigation = rememberLocalNotificationPrimerNavigation(
        seedRoute = nodes.currentRoute,
        navController = navController
    )

    // hiltViewModel is resolved on every composition, but the impl only keeps the value captured
    // when its remember block first ran for the current keys.
    val parkingIdDataStorage = hiltViewModel<DependencyHolder>().instance

    // A new wrapper is created on each composition; later ones are ignored until navController or
    // nodes change.
    val parkingUserIdResolver = OngoingParkingHolder3(hiltViewModel<InstanceWrapper>().instance)

    // A different navController or new nodes produce a fresh impl that captures the current
    // dependencies.
    return remember(navController, nodes) {
        OngoingParkByOrderDetailsImpl(
            nodes = nodes,
            parkingIdDataStorage = parkingIdDataStorage,
            parkingUserIdResolver = parkingUserIdResolver,
            // The view model is scoped to the flow's back-stack entry, so the flow's screens share it.
            commonViewModel = {
                val route = nodes.currentRoute.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<OngoingParkingViewModel>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            localNotificationPrimerNavigation = localNotificationPrimerNavigation
        )
    }
}
