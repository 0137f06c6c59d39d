/*
 * Groups a start route with two routes derived from it by name suffix; both derived routes default
 * from start.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

data class BucketNodes(
    val start: NavRouteImpl,
    val durationSelector: NavRouteImpl = start.createSuffixedRouteDefaults("durationSelector"),
    val confirmation: NavRouteImpl = start.createSuffixedRouteDefaults("confirmation")
)
