/*
 * Writes its constructor values into an args binder under ParkingArgs keys: startTime under
 * parkingIdArg, parkingAreaId under parkingUserIdArg, areaType as navigation source, and isPrivate
 * as the navigate-home flag; isChargingArg is always false.
 */
package unnamed

class RouteBuilderAction3(private val startTime: Long, private val parkingAreaId: Long, private val areaType: String, private val isPrivate: Boolean, private val note: String?) : (ArgsBinder) -> Unit {
    override fun invoke(argsBinder: ArgsBinder) {
        argsBinder.apply {
            bindLong(ParkingArgs.Keys.parkingIdArg, startTime)
            bindLong(ParkingArgs.Keys.parkingUserIdArg, parkingAreaId)
            bindString(ParkingArgs.Keys.navigationSourceArg, areaType)
            bindBoolean(ParkingArgs.Keys.shouldNavigateToHomeArg, isPrivate)
            // The order parking id key is bound only when note is non-null.
            note?.let { bindString(ParkingArgs.Keys.orderParkingIdArg, it) }
            bindBoolean(ParkingArgs.Keys.isChargingArg, false)
        }
    }
}
