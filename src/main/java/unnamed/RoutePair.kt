/*
 * Groups two NavRouteImpl values, start and primer, as one result.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class RoutePair (
    val start: NavRouteImpl,
    val primer: NavRouteImpl
)
