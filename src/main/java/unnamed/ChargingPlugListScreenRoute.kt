package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The charging flow's plug list page (declared nowhere; written from its callers): the graph's start destination, and
 * where the navigator's onDiscardRequested goes back to. Named as the flow's other pages are.
 */
object ChargingPlugListScreenRoute : NavRoute by createRouteDefaults("chargingPlugListScreen")
