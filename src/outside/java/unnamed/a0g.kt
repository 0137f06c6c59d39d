package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the start, home and deep link interceptor destinations.
 */
class NavRoutes(
    val start: NavRouteImpl,
    val home: NavRouteImpl,
    val deeplinkInterceptor: NavRouteImpl,
)
