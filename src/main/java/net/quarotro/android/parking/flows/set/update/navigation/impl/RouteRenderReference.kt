/*
 * Function adapter that pops the NavController's back stack to the given route. The Boolean,
 * passed as inclusive, decides whether that route's own entry is popped too.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.TextProvider2

class RouteRenderReference(
    private val receiver: NavController
) : Function2<TextProvider2, Boolean, Unit> {

    override operator fun invoke(route: TextProvider2, shouldClearBackStack: Boolean) {
        receiver.popBackStackTo(
            route = route,
            inclusive = shouldClearBackStack
        )
    }
}
