/*
 * Binds the stored Long under ParkingAreaNavArgs.PARKING_AREA_ID_ARG on the binder.
 */
package unnamed

class RouteParamSetter(val value: Long) : (ArgsBinder) -> Unit {
    override fun invoke(rawArgBinder: ArgsBinder) {
        rawArgBinder.bindLong(ParkingAreaNavArgs.PARKING_AREA_ID_ARG, value)
    }
}
