/*
 * Data class holding a single start route, with generated equality and copy.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

data class Nodes(
    val start: NavRouteImpl,
)
