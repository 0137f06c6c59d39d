/*
 * Groups the inbox flow's start, list and item destination routes.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class InboxNavRoutes(
    val inboxStartRoute: NavRouteImpl,
    val listDestinationRoute: NavRouteImpl,
    val itemDestinationRoute: NavRouteImpl,
)
