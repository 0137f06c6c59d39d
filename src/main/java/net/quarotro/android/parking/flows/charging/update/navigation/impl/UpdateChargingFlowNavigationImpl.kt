/*
 * Builds and remembers the navigator for the update-charging flow during composition. It derives
 * the flow-root and update-page routes from the seed route and creates the error-page,
 * update-parking and date-time-picker navigations from the flow root. It then bundles them with
 * input storage, the charging repository and NavController actions into one
 * UpdateChargingFlowNavigator. The view model getter looks up the root's back stack entry, so it
 * can only be called while that entry is on the back stack; otherwise getBackStackEntry throws
 * IllegalArgumentException.
 */
package net.quarotro.android.parking.flows.charging.update.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.rememberUpdateParkingNavigation

import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel
import unnamed.ChargingRepoHolder
import unnamed.NavRoutePair5
import unnamed.createSuffixedRoute
import unnamed.rememberInputStorage

@Composable
internal fun rememberUpdateChargingFlowNavigationImpl(
    seedRoute: NavRoute,
    navController: NavController,
): UpdateChargingFlowNavigator {
    // Keyed on seedRoute, so the routes are recomputed only when the seed changes. The page route
    // is suffixed from the flow root, not from the seed, so it extends the root route.
    val entryRoutes = remember(seedRoute) {
        val flowRoot = seedRoute.createSuffixedRoute("UpdateChargingFlow")
        val updatePage = flowRoot.createSuffixedRoute("UpdatePage")
        NavRoutePair5(flowRoot, updatePage)
    }
    val errorPageNavigation = rememberErrorPageNavigation(entryRoutes.start, navController)
    val updateParkingNavigation = rememberUpdateParkingNavigation(navController, entryRoutes.start)
    val dateTimeNav = rememberDateTimePickerNavigation(entryRoutes.start, navController)
    val storage = rememberInputStorage()
    val chargingRepo = hiltViewModel<ChargingRepoHolder>().chargingRepo

    // The remember keys leave out updateParkingNavigation, dateTimeNav, storage and chargingRepo.
    // A new value of any of these alone keeps the previously built navigator.
    return remember(navController, entryRoutes, errorPageNavigation) {
        UpdateChargingFlowNavigator(
            nodes = entryRoutes,
            errorPageNavigation = errorPageNavigation,
            updateParkingNavigation = updateParkingNavigation,
            dateTimePickerNavigation = dateTimeNav,
            storage = storage,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            // The flow's view model is scoped to the back stack entry of the flow's root.
            getCommonViewModel = {
                val route = entryRoutes.start.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<UpdateChargingFlowViewModel>(entry)
            },
            chargingRepo = chargingRepo,
        )
    }
}
