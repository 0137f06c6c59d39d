/*
 * Creates and remembers the FinalizeNavigatorImpl for a start route. Its start and procedure
 * routes are derived by suffixing that route. The request holder is scoped to a view model, which
 * both the navigator and the destination content use.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.FinalizeNodes
import unnamed.OptionalValueHolder
import unnamed.createSuffixedRoute

@Composable
public fun rememberSwishFinalizeNavigation(
    startRoute: NavRoute,
    navController: NavController,
): FinalizeNavigatorImpl {
    // The procedure route is built from start, so both routes depend only on startRoute.
    val start = startRoute.createSuffixedRoute("SwishFinalize")
    // Keyed on startRoute alone, so the nodes are rebuilt only when the base route changes.
    val nodes = remember(startRoute) {
        FinalizeNodes(
            start = start,
            procedure = start.createSuffixedRoute("FinalizeProcedure"),
        )
    }
    // Obtained through viewModel(), so the same holder survives recomposition and is the instance
    // the content later reads and clears.
    val valueHolder: OptionalValueHolder = viewModel()

    // Any change in these keys, such as a new controller, creates a new navigator instance.
    return remember(startRoute, navController, nodes, valueHolder) {
        FinalizeNavigatorImpl(
            nodes = nodes,
            requestDataStorage = valueHolder,
            popBackStackTo = navController::popBackStackTo,
            navigateTo = navController::navigateWithBuilder,
        )
    }
}
