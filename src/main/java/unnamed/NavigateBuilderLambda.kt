/*
 * Navigation options block that turns on single-top launching, so navigating to the destination
 * already on top does not push a copy.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigateBuilderLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
