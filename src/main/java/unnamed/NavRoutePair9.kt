/*
 * Pairs two navigation routes, start and hasOngoingParking, with no behaviour.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair9(
    val start: NavRouteImpl,
    val hasOngoingParking: NavRouteImpl
)
