package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import androidx.navigation.NavController
import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2

/**
 * Wraps a NavController as a function that takes the route and whether the current entry is popped
 * before navigating.
 */
private class RememberNavigateToRoute(private val receiver: NavController) : (TextProvider2, Boolean) -> Unit {
    override fun invoke(
        route: TextProvider2,
        popUpToCurrent: Boolean
    ) {
        // With popUpToCurrent true, the current entry is passed as the one to pop, so that back
        // does not return to it.
        receiver.popBackStackTo(
            route,
            popUpToCurrent
        )
    }
}
