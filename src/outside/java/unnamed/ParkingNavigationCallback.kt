/*
 * Builds navigation callbacks from a handler or navigator. Each function returns a lambda, so
 * nothing navigates until that lambda is invoked.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigationHandler
import net.quarotro.android.navigation.navigateToRootScreen
import unnamed.ParkByOrderNavigator

internal fun ParkingNavigationHandler.navigateToWarning(): (Long) -> Unit = { freedomXParkingId ->
    setOngoingNavigation.navigate(freedomXParkingId, isPostponed = false, isCanceledByUser = false)
}

/**
 * Unlike navigateToWarning, this shows the stop confirmation for the given parking id with
 * isForced set to true.
 */
internal fun ParkingNavigationHandler.navigateToFreedomXWarning(): (Long) -> Unit = { freedomXParkingId ->
    stopConfirmationNavigation.show(freedomXParkingId, isForced = true)
}

/**
 * Sets b, then navigates to the router node as the root screen.
 */
internal fun ParkByOrderNavigator.navigateToHomeFlow(): NavOptionsBuilder.() -> Unit = {
    b = true
    navigateToRootScreen(navigateToScreen = nodes.router, rootScreen = true)
}
