/*
 * Puts the ongoing parking id into the route builder under its parking key.
 */
package unnamed

class RouteArgumentSetter2(val ongoingParkingId: Long) : Function1<RouteBuilder2, Unit> {

    override fun invoke(builder: RouteBuilder2) {
        builder.putArgument(ParkingKeys.Keys.ongoingParkingIdKey, ongoingParkingId)
    }
}
