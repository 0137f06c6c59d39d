/*
 * Holds five navigation routes together so callers can pass them as one value.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutes4(
    val start: NavRouteImpl,
    val accountsPager: NavRouteImpl,
    val businessDetailsScreen: NavRouteImpl,
    val editPersonalAccountDetails: NavRouteImpl,
    val ossLicenses: NavRouteImpl,
)
