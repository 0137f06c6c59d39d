/*
 * Builds and remembers the StopConfirmationNavigator for one stop-confirmation flow inside a
 * composition. The routes are derived once per seed route, and the error-page navigation and the
 * session's result provider are obtained. The navigator is wired to the NavHostController's
 * back-stack operations. A DonePopupResultHandler wrapping that navigator is then registered with
 * the result provider, so done-popup results come back into onDonePopupResult. The returned
 * navigator is what the graph builder and the screens work through.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import unnamed.ConfirmationNavRoutes
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import dagger.hilt.EntryPoints
import unnamed.SessionProvider
import unnamed.StoppedParkingSummary
import unnamed.TypedNavigator
import unnamed.createRoute
import unnamed.createSuffixedRoute

@Composable
fun rememberStopConfirmationNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
    onParkingStopped: (StoppedParkingSummary) -> Unit,
): StopConfirmationNavigator {
    val routes = remember(seedRoute) {
        // Every route of this flow is derived from the seed route suffixed with StopConfirmation.
        val refactored = seedRoute.createSuffixedRoute("StopConfirmation")
        createRoute(
            refactored.route,
            StopConfirmationArgs.ongoingParkingIdArg,
            StopConfirmationArgs.navigateToSummaryOnStopArg,
        ).let { base ->

            ConfirmationNavRoutes(
                Start = base,
                ConfirmationBottomSheet = base.createSuffixedRoute("ConfirmationBottomSheet"),
                ConfirmationFullScreen = createRoute(
                    base.createSuffixedRoute("ConfirmationFullScreen").route,
                    StopConfirmationArgs.ongoingParkingIdArg,
                    StopConfirmationArgs.navigateToSummaryOnStopArg,
                )
            )
        }
    }

    val errorNavController = rememberErrorPageNavigation(
        seedRoute = routes.Start,
        navController = navController
    )
    val context = LocalContext.current

    // Keyed on the application context, so the session's result provider is looked up through the
    // Hilt entry point once rather than on every recomposition.
    val donePopupNavController = remember(context.applicationContext) {
        EntryPoints.get(context.applicationContext, SessionProvider::class.java).getSession()
    }

    val stopConfirmationNavController = remember(
        seedRoute,
        navController,
        context,
        onParkingStopped
    ) {
        StopConfirmationNavigator(
            stopState = routes,
            errorPageNavigation = errorNavController,
            donePopupNavController = donePopupNavController,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            navigateTo = navController::navigateWithBuilder,
            // The view model kept by the start route's entry; null once that entry has left the
            // back stack.
            getCommonViewModelOrNull = {
                val route = routes.Start.contentDescription
                val entry = remember(navController, route) {
                    // getBackStackEntry throws when the route is not on the back stack, and
                    // runCatching turns that into null. Scoping the view model to the start entry
                    // gives the sheet and the full-screen destination one shared instance.
                    runCatching { navController.getBackStackEntry(route) }.getOrNull()
                }
                entry?.let { hiltViewModel<StopConfirmationViewModel>(it) }
            },
            getString = context::getString,
            onParkingStopped = onParkingStopped,
        )
    }

    // Rebuilt only when the navigator or the TypedNavigator changes, so the same handler instance
    // is passed to observeDonePopupResult across recompositions.
    val donePopupResultHandler = remember(stopConfirmationNavController, navigator) {
        DonePopupResultHandler(stopConfirmationNavController, navigator)
    }
    donePopupNavController.observeDonePopupResult(donePopupResultHandler)

    return stopConfirmationNavController
}
