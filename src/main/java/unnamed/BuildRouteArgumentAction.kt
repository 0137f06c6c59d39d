/*
 * Binds the held Long as the parking area id argument when invoked.
 */
package unnamed

class BuildRouteArgumentAction(
    val value: Long
) : Function1<ArgsBinder, Unit> {
    override fun invoke(binder: ArgsBinder) {
        binder.bindLong(ParkingAreaIdArgument, value)
    }
}
