package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * The routes of the ongoing tap access details flow: the parking route the flow's graph stands
 * under (it takes the parking's id and, optionally, its spot) and the details page the graph
 * starts at.
 */
class OngoingTapAccessNodes(
    val graphRoute: NavRouteImpl,
    val startDestination: NavRouteImpl,
)
