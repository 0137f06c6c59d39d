/*
 * Builds and remembers the OngoingAnprNavigation for the ongoing ANPR details flow. It wires
 * navigation lambdas, note and report-failed-stop sub-navigation, a back-button helper and the
 * discount controller onto one NavController.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation.rememberReportFailedStopNavigation
import net.quarotro.android.parking.note.ui.common.navigation.rememberNoteNavigation
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel
import unnamed.DiscountsController
import unnamed.OngoingAnprNavigation
import unnamed.OngoingAnprStopFailedRoute
import unnamed.ShouldShowBackButton

@Composable
fun rememberOngoingAnprParkingDetailsNavigation(
    startRoute: NavRoute,
    navController: NavController,
    discountNavigation: DiscountsController,
): OngoingAnprNavigation {
    // Bound to OngoingAnprStopFailedRoute on the same navController that the outer navigation
    // uses.
    val reportFailedStopNavigation = rememberReportFailedStopNavigation(
        OngoingAnprStopFailedRoute,
        navController,
    )
    val noteNavigation = rememberNoteNavigation(navController = navController)
    // Keyed on startRoute, navController and reportFailedStopNavigation, so a change to any of
    // them builds a new OngoingAnprNavigation. The method references below are bound to the
    // navController captured at that moment.
    return remember(startRoute, navController, reportFailedStopNavigation) {
        OngoingAnprNavigation(
            startRoute = startRoute,
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            noteNavigation = noteNavigation,
            commonViewModel = ShouldShowBackButton<OngoingAnprViewModel>(
                startRoute = startRoute,
                navController = navController,
            ),
            reportFailedNav = reportFailedStopNavigation,
            discountNavigation = discountNavigation,
        )
    }
}
