package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * A navigation object that exposes the route template its destination is registered under.
 */
interface StartRouteProvider {
    val startRoute: NavRoute
}
