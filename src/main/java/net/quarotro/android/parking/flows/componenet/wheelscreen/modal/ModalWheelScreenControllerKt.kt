/*
 * Builds and remembers a ModalWheelScreenController for one NavController. It derives the wheel
 * routes from the seed route, creates the picker navigation under the start route, and binds the
 * controller's navigation lambdas to NavController extensions.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.rememberModalDateTimePickerNavigation
import unnamed.ModalWheelScreenCommonViewModelHolder
import unnamed.NavRoutePair8
import unnamed.createSuffixedRoute

@Composable
public fun rememberModalWheelScreenNavigation(seedRoute: NavRouteImpl, navController: NavController): ModalWheelScreenController {
    val wheelScreen = seedRoute.createSuffixedRoute("ModalWheelScreen")
    // The route is derived again on every recomposition, but nodes is rebuilt only when the
    // derived route stops being equal to the previous one.
    val nodes = remember(wheelScreen) {
        NavRoutePair8(
            start = wheelScreen,
            wheelScreenPage = wheelScreen.createSuffixedRoute("WheelScreenPage")
        )
    }
    val endTimeController = rememberModalDateTimePickerNavigation(nodes.start, navController)
    // Keyed only on nodes, so a changed navController or endTimeController alone does not rebuild
    // the controller; the first captured ones stay in use.
    return remember(nodes) {
        ModalWheelScreenController(
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            commonViewModel = ModalWheelScreenCommonViewModelHolder(nodes, navController),
            endTimePickerNavigation = endTimeController,
            nodes = nodes
        )
    }
}
