package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo

/**
 * Builds the finalize navigator for one start route, with its destinations named from that route.
 */
@Composable
public fun rememberSwishFinalizeNavigation(
    startRoute: NavRoute,
    navController: NavController,
): FinalizeNavigatorImpl {
    // For example a start route gains the suffix SwishFinalize, and the procedure route then gains
    // FinalizeProcedure after that.
    val start = startRoute.suffixed("SwishFinalize")
    val nodes = remember(startRoute) {
        FinalizeNodes(
            start = start,
            procedure = start.suffixed("FinalizeProcedure"),
        )
    }
    val valueHolder = viewModel()

    // The navigator and its pending continuation survive recomposition and are rebuilt only when
    // one of these keys changes.
    return remember(startRoute, navController, nodes, valueHolder) {
        FinalizeNavigatorImpl(
            nodes = nodes,
            requestDataStorage = valueHolder,
            popBackStackTo = navController::popBackStackTo,
            navigateTo = navController::navigateWithBuilder,
        )
    }
}
