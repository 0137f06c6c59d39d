package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import androidx.navigation.NavController
import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2

/**
 * Wraps a NavController as a function that pops the back stack to the route, and whether that route
 * is popped as well.
 */
private class RememberNavigateToRoute(private val receiver: NavController) : (TextProvider2, Boolean) -> Unit {
    override fun invoke(
        route: TextProvider2,
        popUpToCurrent: Boolean
    ) {
        // With popUpToCurrent true, the route itself is popped too, so that back does not return
        // to it.
        receiver.popBackStackTo(
            route,
            popUpToCurrent
        )
    }
}
