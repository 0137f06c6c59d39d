package net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.rememberLocalNotificationPrimerNavigation
import androidx.navigation.NavHostController
import unnamed.NavigationNodes
import unnamed.OngoingParkingHolderViewModel
import unnamed.SwitchLambda3
import unnamed.TextProvider2
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberLongValueHolder

@Composable
fun rememberParkByOrderOngoingDetailsNavigationImpl(
    seedRoute: TextProvider2,
    navController: NavHostController
): OngoingParkByOrderDetailsImpl {
    // The nodes are rebuilt only when seedRoute changes, which keeps the suffixed routes stable
    // across recompositions.
    val nodes = remember(seedRoute) {
        NavigationNodes(
            defaults = seedRoute.createSuffixedRouteDefaults(
                suffix = "OngoingParkByOrderFlow"
            )
        )
    }

    // The primer navigator is scoped to this flow's current route, so popping the flow also clears
    // the primer.
    val localNotificationPrimerNavigation = rememberLocalNotificationPrimerNavigation(
        flowNavRoute = nodes.currentRoute,
        navController = navController
    )

    val parkingIdDataStorage = rememberLongValueHolder()

    val parkingUserIdResolver = hiltViewModel<OngoingParkingHolderViewModel>().holder

    // The implementation is keyed on navController and nodes. The holder, resolver and primer
    // navigator captured on first creation are kept until one of those keys changes.
    return remember(navController, nodes) {
        OngoingParkByOrderDetailsImpl(
            nodes = nodes,
            parkingIdDataStorage = parkingIdDataStorage,
            parkingUserIdResolver = parkingUserIdResolver,
            commonViewModel = SwitchLambda3(1, nodes, navController),
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            localNotificationPrimerNavigation = localNotificationPrimerNavigation
        )
    }
}
