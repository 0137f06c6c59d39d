package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * A navigation object that owns the route its destination is registered under.
 */
interface RouteHolder {
    val route: NavRoute
}
