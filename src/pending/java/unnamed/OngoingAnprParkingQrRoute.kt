package unnamed

/**
 * Route whose behaviour is delegated to the one built from this name and the QR code argument.
 */
object OngoingAnprParkingQrRoute : Route by createRouteWithArgs(
    route = "ongoingAnprParkingQRCodeView",
    qrCodeArgument,
)
