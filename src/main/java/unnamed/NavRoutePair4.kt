/*
 * Pairs a start route with a route derived by the "Description" suffix.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair4(val startRoute: NavRouteImpl) {
    val descriptionRoute: NavRouteImpl = startRoute.createSuffixedRouteDefaults("Description")
}
