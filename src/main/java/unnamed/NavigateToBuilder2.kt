/*
 * Nav options block setting launchSingleTop, so a destination already on top is not stacked again.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigateToBuilder2 : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
