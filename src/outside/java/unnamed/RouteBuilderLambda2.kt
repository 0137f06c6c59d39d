/*
 * Binds startMillis to the parking area id argument and endMillis to the end time argument when a
 * route's arguments are filled.
 */
package unnamed

class RouteBuilderLambda2(val startMillis: Long, val endMillis: Long) : (ArgsBinder) -> Unit {
    override fun invoke(binder: ArgsBinder) {
        binder.bindLong(ParkingAreaNavArgs.PARKING_AREA_ID_ARG, startMillis)
        binder.bindLong(EndTimeNavArgs.END_TIME_ARG, endMillis)
    }
}
