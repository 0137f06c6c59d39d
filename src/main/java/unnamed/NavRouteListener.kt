/*
 * Single-method listener that receives a NavRouteImpl through onRoute.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

interface NavRouteListener {
    fun onRoute(route: NavRouteImpl)
}
