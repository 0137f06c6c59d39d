/*
 * Builds a ModalDateTimePickerController whose dialog route is the seed route suffixed with
 * "ModalDateTimePicker", wired to the given NavController for navigating and popping.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.createSuffixedRoute

@Composable
public fun rememberModalDateTimePickerNavigation(
    seedRoute: NavRouteImpl,
    navController: NavController
): ModalDateTimePickerController {

    // Only seedRoute is a key, so a change to navController alone keeps the earlier controller and
    // its bound functions.
    return remember(seedRoute) {
        ModalDateTimePickerController(
            dialogRoute = seedRoute.createSuffixedRoute(suffix = "ModalDateTimePicker"),
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo
        )
    }
}
