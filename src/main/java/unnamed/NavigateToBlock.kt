/*
 * Navigation options block that sets launchSingleTop, so navigating reuses a matching top
 * destination instead of stacking a copy.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigateToBlock : Function1<NavOptionsBuilder, Unit> {
    override operator fun invoke(p1: NavOptionsBuilder) {
        p1.launchSingleTop = true
    }
}
