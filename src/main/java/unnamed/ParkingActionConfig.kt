package unnamed

/**
 * Binds the ongoing parking id a route is opened for.
 */
class ParkingActionConfig(private val ongoingParkingId: Long) : (ArgsBinder) -> Unit {
    override fun invoke(argsBinder: ArgsBinder) {
        argsBinder.bindLong(OngoingParkingIdArgument.ongoingParkingIdArg, ongoingParkingId)
    }
}
