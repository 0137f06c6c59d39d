/*
 * Either Activated with the SearchRoutes value it came from, or the singleton Deactivated.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes

sealed class SearchRouteState {
    data class Activated(val from: SearchRoutes) : SearchRouteState()
    object Deactivated : SearchRouteState()
}
