/*
 * Adapts a NavController into the pop function the navigation implementation takes; the Boolean
 * decides whether the target route itself is also removed.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.popBackStackTo

internal class PopBackStackToFunction(
    private val navController: NavController,
) : Function2<NavRoute, Boolean, Unit> {
    override fun invoke(
        route: NavRoute,
        inclusive: Boolean,
    ) {
        navController.popBackStackTo(
            route = route,
            inclusive = inclusive,
        )
    }
}
