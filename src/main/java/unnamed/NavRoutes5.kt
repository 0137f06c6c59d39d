package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the start/stop parking flow: its start, confirmation page, time picker and the
 * ensure-car step.
 */
class NavRoutes5(
    Start: NavRouteImpl,
    ConfirmationPage: NavRouteImpl,
    TimePicker: NavRouteImpl,
    EnsureCarProvidedV2: NavRouteImpl
) {
    val startRoute: NavRouteImpl = Start

    val confirmationRoute: NavRouteImpl = ConfirmationPage

    val timePickerRoute: NavRouteImpl = TimePicker

    val ensureCarRoute: NavRouteImpl = EnsureCarProvidedV2
}
