/*
 * Builds a DateTimePickerNavigation for a NavController. The route nodes come from the seed route
 * with a "DateTimePicker" suffix, and the navigate and pop calls are forwarded to the controller.
 * Both steps are remembered, so recompositions reuse the same objects.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.DateTimePickerRoute
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberStateStorage

@Composable
fun rememberDateTimePickerNavigation(
    seedNode: NavRoute,
    navController: NavController
) = remember(seedNode) {
    DateTimePickerRoute(
        seedNode.createSuffixedRouteDefaults(
            "DateTimePicker"
        )
    )
}.let { nodes ->
    val storage = rememberStateStorage()
    // Keyed only on nodes and navController, so a new seed route or controller gives a fresh
    // instance.
    return@let remember(nodes, navController) {
        DateTimePickerNavigation(
            nodes,
            { route, builder ->
                navController.navigateWithBuilder(route, builder)
            },
            { route, inclusive ->
                navController.popBackStackTo(route, inclusive)
            },
            storage
        )
    }
}
