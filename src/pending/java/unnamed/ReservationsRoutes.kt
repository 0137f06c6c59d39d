package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/** The reservations graph: its own route, the home screen it starts at, and the deep-link interceptor. */
class ReservationsRoutes(
    val graphRoute: NavRouteImpl,
    val startRoute: NavRouteImpl,
    val deeplinkInterceptorRoute: NavRouteImpl,
)
