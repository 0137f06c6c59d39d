/*
 * Options lambda that makes navigation reuse a destination already on top rather than adding a
 * copy.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigateToBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
