package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the start/stop update flow: the flow's graph node and its update page.
 */
class UpdateStartStopNavRoutes(
    val updateStartStopParkingFlowNode: NavRouteImpl,
    val updateStartStopParkingPage: NavRouteImpl,
)
