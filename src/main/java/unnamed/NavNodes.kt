package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * The park-by-order buy-time chooser's route (declared nowhere: its callers build it from one suffixed route and
 * read its start, the chooser's page).
 */
class NavNodes(val start: NavRouteImpl)
