package unnamed

/**
 * Binds a stopped parking and whether its summary follows to the ongoing ANPR page's "session cancelled" popup's
 * route (OngoingAnprParkingCancelSessionSuccessRoute). Written from its caller, OngoingAnprNavigation; a null order id
 * leaves it out.
 */
class SummaryRouteArgs(
    private val summary: StoppedParkingSummary,
    private val parkingJustStopped: Boolean,
) : (ArgsBinder) -> Unit {
    override fun invoke(argsBinder: ArgsBinder) {
        argsBinder.bindLong(ParkingArgs.Keys.parkingIdArg, summary.parkingId)
        argsBinder.bindLong(ParkingArgs.Keys.parkingUserIdArg, summary.parkingUserId)
        argsBinder.bindString(ParkingArgs.Keys.orderParkingIdArg, summary.orderParkingId)
        argsBinder.bindBoolean(ParkingArgs.Keys.isChargingArg, summary.isCharging)
        argsBinder.bindBoolean(ParkingArgs.Keys.navigateToSummaryArg, parkingJustStopped)
    }
}
