/*
 * Adapts plain navigation callbacks to a navigator. Refresh pops the back stack to the start route
 * through the pop-to callback, passing true as its flag.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
class NavigatorImpl(
    override val startRoute: NavRoute,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit
) : PermitsNavigator {
    override fun refresh() {
        popBackStackTo.invoke(startRoute, true)
    }
}
