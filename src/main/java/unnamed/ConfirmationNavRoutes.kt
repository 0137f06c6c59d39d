/*
 * Groups three route objects, supplied by the caller, under fixed property names.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class ConfirmationNavRoutes(
    val Start: NavRouteImpl,
    val ConfirmationBottomSheet: NavRouteImpl,
    val ConfirmationFullScreen: NavRouteImpl
)
