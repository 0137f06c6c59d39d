package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Holds the [Start] and [FinalizeProc] navigation routes.
 */
class FinalizeNodes(val start: NavRouteImpl, val procedure: NavRouteImpl)
