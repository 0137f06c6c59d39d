/*
 * Navigation options block that only sets launchSingleTop, so navigating to the top destination
 * reuses it.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigateOptionsSetter : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
