/*
 * Builds a route from startNode with the suffix "TypeSelector", once, at construction.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class TypeSelectorRoute(val startNode: NavRouteImpl) {

    val multiTypeParkingFlow: NavRouteImpl =
        startNode.createSuffixedRouteDefaults(
            suffix = "TypeSelector"
        )

}
