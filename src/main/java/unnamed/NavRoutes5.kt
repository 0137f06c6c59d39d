package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Representation of navigation routes
 */
class NavRoutes5(
    Start: NavRouteImpl,
    ConfirmationPage: NavRouteImpl,
    TimePicker: NavRouteImpl,
    EnsureCarProvidedV2: NavRouteImpl
) {
    val startRoute: NavRouteImpl = Start

    val confirmationRoute: NavRouteImpl = ConfirmationPage

    // The time picker route is accepted but not kept.
    val ensureCarRoute: NavRouteImpl = EnsureCarProvidedV2
}
