/*
 * Holds a start route and a second route derived from it through a fixed suffix.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class BarcelonaParkingFlowRoute(val startNode: NavRouteImpl) {
    val barcelonaFlowNode: NavRouteImpl = startNode.createSuffixedRouteDefaults("BarcelonaParkingFlowInternal")
}
