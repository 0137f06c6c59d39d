package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the set update flow: the flow's graph node and its update page.
 */
class UpdateSetParkingFlowNavRoutePair(
    val startRoute: NavRouteImpl,
    val updateRoute: NavRouteImpl,
)
