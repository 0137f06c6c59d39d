package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Holds the [Start] and [FinalizeProc] navigation routes.
 */
class FinalizeNodes(val Start: NavRouteImpl, val FinalizeProc: NavRouteImpl)
