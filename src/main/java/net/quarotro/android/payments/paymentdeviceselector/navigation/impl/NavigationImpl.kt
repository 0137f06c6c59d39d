/*
 * Builds the payment device selector's navigation object for one seed route. The route nodes come
 * from the seed route: the start route gets a fixed suffix plus its required and optional argument
 * keys, the device list route is derived from the start route, and the add-business-account node
 * is the corporate contact entry point. The navigation object gets the controller's navigate and
 * pop functions as references, a results dispatcher, and a lambda that reads the current back
 * stack entry's saved state only when it is called.
 */
package net.quarotro.android.payments.paymentdeviceselector.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.CorporateRoute
import unnamed.NavNodes3
import unnamed.PaymentSelectionArgKeys
import unnamed.createSuffixedRoute
import unnamed.createSuffixedRouteDefaults
import unnamed.navResultsDispatcher

/** Creates and remembers a PaymentDeviceSelectorNavigation for the given seed route and nav controller. */
@Composable
fun rememberPaymentDeviceSelectorNavigationImpl(
    seedRoute: NavRoute,
    navController: NavController
): PaymentDeviceSelectorNavigation {

    // Keyed only on seedRoute, so the nodes are built once per seed route and reused across
    // recompositions.
    val nodes = remember(seedRoute) {
        // Six argument keys are mandatory and four are optional, so the start route can be
        // rendered without a selected device, information text or accepted method and network
        // lists.
        val start = seedRoute.createSuffixedRouteDefaults(
            suffix = "PaymentDeviceSelectorStart",
            mandatoryArgs = listOf(
                PaymentSelectionArgKeys.resultKeyArg,
                PaymentSelectionArgKeys.showB2bKey,
                PaymentSelectionArgKeys.showB2cKey,
                PaymentSelectionArgKeys.showNotAcceptedKey,
                PaymentSelectionArgKeys.onlyShowMitKey,
                PaymentSelectionArgKeys.fromKey
            ),
            optionalArgs = listOf(
                PaymentSelectionArgKeys.selectedDeviceIdKey,
                PaymentSelectionArgKeys.informationTextKey,
                PaymentSelectionArgKeys.acceptedPaymentMethodsKey,
                PaymentSelectionArgKeys.acceptedCardNetworksKey,
            )
        )
        NavNodes3(
            start = start,
            paymentDevicesList = start.createSuffixedRoute("PaymentDevicesList"),
            addBusinessAccount = CorporateRoute.ContactRoute.EntryPoint
        )
    }

    // Called on every composition, outside remember, but the remembered object below keeps the
    // dispatcher from the composition in which seedRoute or navController last changed.
    val navDispatcher = navResultsDispatcher()

    // Also keyed on navController, so swapping controllers builds a new object around the same
    // remembered nodes.
    return remember(seedRoute, navController) {
        // The saved-state getter is a lambda, so currentBackStackEntry is read when a result is
        // set, not now, and it yields null when there is no entry.
        PaymentDeviceSelectorNavigation(
            nodes = nodes,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            navResultsSetter = navDispatcher,
            getCurrentSaveStateHandle = { navController.currentBackStackEntry?.savedStateHandle },
        )
    }
}
