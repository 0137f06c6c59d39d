/*
 * Navigation route ongoingAnprParkingQRCodeView, built by createRoute with the QR code argument.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute

object OngoingAnprParkingQrRoute : NavRoute by createRoute(
    "ongoingAnprParkingQRCodeView",
    QrCodeRoute.qrCodeArgument,
)
