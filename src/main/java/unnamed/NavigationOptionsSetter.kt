/*
 * Navigation options callback that sets launchSingleTop, so navigating to the current top
 * destination reuses it instead of stacking a copy.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

internal class NavigationOptionsSetter : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val options = p1 as NavOptionsBuilder
        options.launchSingleTop = true
        return Unit
    }
}
