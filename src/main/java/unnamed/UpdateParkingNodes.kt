package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the update parking graph; every page route nests under [root].
 */
class UpdateParkingNodes(
    val root: NavRouteImpl,
    val errorRoute: NavRouteImpl,
    val popupRoute: NavRouteImpl,
    val timeAdjustedRoute: NavRouteImpl,
    val swishNotInstalledRoute: NavRouteImpl,
)
