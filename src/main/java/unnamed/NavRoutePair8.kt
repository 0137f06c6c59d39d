/*
 * Pairs two navigation routes, a start route and a wheelScreenPage route.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair8(val start: NavRouteImpl, val wheelScreenPage: NavRouteImpl)
