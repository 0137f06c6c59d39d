package unnamed

import net.quarotro.android.navigation.NavRouteImpl

internal class NavRoutes2(val start: NavRouteImpl) {
    /**
     * Both routes are derived from start, so changing start changes every route here.
     */
    val details: NavRouteImpl = createSuffixedRouteDefaults(start, "ongoingBucketParkingDetails")
    val vehicleManagement: NavRouteImpl = createSuffixedRouteDefaults(start, "vehicleManagement")
    /**
     * The QR page takes its suffix from withQrCodeSuffix rather than from a name string.
     */
    val qrPage: NavRouteImpl = start.withQrCodeSuffix()
}
