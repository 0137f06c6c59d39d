package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutes2(val start: NavRouteImpl) {
    /**
     * Both routes are derived from start, so changing start changes every route here.
     */
    val details: NavRouteImpl = start.createSuffixedRouteDefaults("ongoingBucketParkingDetails")
    val vehicleManagement: NavRouteImpl = start.createSuffixedRouteDefaults("vehicleManagement")
    /**
     * The QR code page, which takes the QR code string.
     */
    val qrPage: NavRouteImpl = start.createSuffixedRouteDefaults(
        "qrCodeView",
        mandatoryArgs = listOf(QrCodeRoute.qrCodeArgument),
    )
}
