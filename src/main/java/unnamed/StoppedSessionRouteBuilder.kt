/*
 * When invoked as a function, writes a fixed set of navigation arguments into an ArgsBinder, using
 * the keys held by ParkingArgs. The source is always StoppedSession and the charging flag is
 * always true.
 */
package unnamed

internal class StoppedSessionRouteBuilder(
    private val startTime: Long,
    private val endTime: Long,
    private val reason: String?,
    private val isForced: Boolean,
) : (ArgsBinder) -> Unit {

    override fun invoke(navArgs: ArgsBinder) {
        with(ParkingArgs) {
            navArgs.bindLong(parkingIdArg, startTime)
            navArgs.bindLong(parkingUserIdArg, endTime)
            navArgs.bindString(navigationSourceArg, "StoppedSession")
            navArgs.bindBoolean(shouldNavigateToHomeArg, isForced)
            // A null reason leaves orderChargingIdArg unbound.
            reason?.let {
                navArgs.bindString(orderChargingIdArg, it)
            }
            navArgs.bindBoolean(isChargingArg, true)
        }
    }
}
