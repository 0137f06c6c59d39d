package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Holds navigation routes related to email screen.
 *
 * @property start Navigation route for the start of the email flow.
 * @property addEditEmailScreen Navigation route for the add/edit Email screen.
 */
class EmailNavigationRoutes(
    @Suppress("UNUSED") val start: NavRouteImpl,
    val addEditEmailScreen: NavRouteImpl
)
