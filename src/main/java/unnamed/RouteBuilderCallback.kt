/*
 * Binds the stored long into the given ArgsBinder under the ongoing parking id argument key.
 */
package unnamed

class RouteBuilderCallback(val routeArgument: Long) : Function1<ArgsBinder, Unit> {
    override fun invoke(p1: ArgsBinder) {
        p1.bindLong(
            OngoingParkingIdArgument.ongoingParkingIdArg,
            routeArgument
        )
    }
}
