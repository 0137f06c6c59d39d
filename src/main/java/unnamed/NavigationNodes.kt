package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * The routes of the ongoing park-by-order flow, all derived from the flow's own route.
 */
class NavigationNodes(val defaults: NavRouteImpl) {
    /** The flow's own route; popping it inclusively leaves the flow. */
    val currentRoute: NavRouteImpl = defaults

    /** The details page, reached with no arguments. */
    val defaultRoute: NavRouteImpl = defaults.createSuffixedRouteDefaults("ongoingParkByOrderDetails")

    /** The QR code page, which takes the QR code string. */
    val baseRoute: NavRouteImpl = defaults.createSuffixedRouteDefaults(
        "qrCodeView",
        mandatoryArgs = listOf(QrCodeRoute.qrCodeArgument),
    )
}
