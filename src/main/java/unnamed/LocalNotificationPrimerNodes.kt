package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

/**
 * The local notification primer's route, derived from the flow's own route and taking the
 * parking user id; the navigator navigates to it and pops it, the graph registers it.
 */
class LocalNotificationPrimerNodes(seedRoute: NavRoute) {
    val route: NavRouteImpl = seedRoute.createSuffixedRoute("localNotificationPrimer", SavedStateKeys.parkingUserIdKey)
}
