/*
 * Builds the update start/stop flow's navigation object inside composition and remembers it. It
 * first derives the flow and page routes from the seed route. It then obtains the error,
 * update-parking and date-time picker navigations, the storage and the repository. Finally it
 * assembles UpdateStartStopNavigation with navigation and pop callbacks bound to the
 * NavController, plus a view model factory scoped to the flow node.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.rememberUpdateParkingNavigation
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel
import unnamed.UpdateStartStopNavRoutes
import unnamed.createSuffixedRoute
import unnamed.obtainViewModel
import unnamed.UpdateStartStopFlowScope
import unnamed.rememberParkingStorage

@Composable
fun rememberUpdateStartStopParkingFlowNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): UpdateStartStopFlowScope {

    // Recomputed only when seedRoute changes. The page route is suffixed onto the flow route
    // rather than the seed, so it nests under the flow node.
    val nodes = remember(seedRoute) {
        val buInStartStopParkingFlow = seedRoute.createSuffixedRoute("UpdateStartStopParkingFlow")
        val updateStartStopPage = buInStartStopParkingFlow.createSuffixedRoute("UpdateStartStopPage")

        UpdateStartStopNavRoutes(
            updateStartStopParkingFlowNode = buInStartStopParkingFlow,
            updateStartStopParkingPage = updateStartStopPage,
        )
    }

    val errorPageNavigation = rememberErrorPageNavigation(
        nodes.updateStartStopParkingFlowNode,
        navController,
    )
    val updateParkingNavigation = rememberUpdateParkingNavigation(
        navController,
        nodes.updateStartStopParkingFlowNode,
    )
    val dateTimePickerNavigation = rememberDateTimePickerNavigation(
        nodes.updateStartStopParkingFlowNode,
        navController,
    )
    // This is the storage that startFlow writes the parking argument into.
    val storage = rememberParkingStorage()
    val ongoingParkingRepo = obtainViewModel()

    // Only these three values are keys. A new repository, storage, update-parking or date-time
    // picker navigation on its own does not rebuild the object, which keeps the instances from
    // when it was created.
    return remember(
        navController,
        nodes,
        errorPageNavigation,
    ) {
        // The view model lambda calls getBackStackEntry, which throws IllegalArgumentException
        // when the flow's route is not on the back stack. So it only works after startFlow has
        // navigated to the flow node.
        UpdateStartStopNavigation(
            nodes = nodes,
            ongoingParkingRepo = ongoingParkingRepo,
            errorPageNavigation = errorPageNavigation,
            updateParkingNavigation = updateParkingNavigation,
            dateTimePickerNavigation = dateTimePickerNavigation,
            storage = storage,
            // Required boilerplate
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            // The flow's view model is scoped to the back stack entry of the flow's node.
            getCommonViewModel = {
                val route = nodes.updateStartStopParkingFlowNode.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<UpdateStartStopParkingFlowViewModel>(entry)
            },
        )
    }
}
