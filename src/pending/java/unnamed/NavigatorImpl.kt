package unnamed

import net.quarotro.android.navigation.NavRoute
class NavigatorImpl(
    override val startRoute: NavRoute,
    val popBackStack: () -> Unit,
    val popBackStackTo: PopBackStackTo,
    val navigateTo: (String, (NavigationOptions) -> Unit) -> Unit
) : Navigator {
    /**
     * Refreshing pops back to the start route, inclusive, rather than navigating anew.
     */
    override fun refresh() {
        popBackStackTo.invoke(startRoute, true)
    }
}
