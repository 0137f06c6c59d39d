package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation.rememberReportFailedStopNavigation
import net.quarotro.android.parking.note.ui.common.navigation.rememberNoteNavigation

/**
 * Builds the navigation object for the ongoing ANPR details flow and keeps the same instance
 * across recompositions while its keys stay equal.
 */
@Composable
fun rememberOngoingAnprParkingDetailsNavigation(
    startRoute: NavRoute,
    navController: MfvNavController,
    discountNavigation: DiscountsController,
): OngoingAnprNavigation {
    val reportFailedStopNavigation = rememberReportFailedStopNavigation(
        OngoingAnprStopFailedRoute,
        navController,
    )
    val noteNavigation = rememberNoteNavigation(navController = navController)
    // noteNavigation and discountNavigation are not keys, so a new value for either alone leaves
    // the remembered object holding the old one.
    return remember(startRoute, navController, reportFailedStopNavigation) {
        OngoingAnprNavigation(
            route = startRoute,
            navigate = navController::navigateWithBuilder,
            navigateBack = navController::popBackStack,
            popBackStackUntilRoute = navController::popBackStackTo,
            noteNavigation = noteNavigation,
            resultNavigation = NoteResultReference(
                startRoute = startRoute,
                navController = navController,
            ),
            reportFailedStopNavigation = reportFailedStopNavigation,
            discountsController = discountNavigation,
        )
    }
}
