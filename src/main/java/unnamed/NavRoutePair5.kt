/*
 * Pairs two NavRouteImpl values, start and updatePage, as read-only properties.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair5(
    val start: NavRouteImpl,
    val updatePage: NavRouteImpl,
)
