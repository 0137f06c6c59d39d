/*
 * Binds the stored long under the ongoing parking id key on a route builder.
 */
package unnamed

class RouteBuilderLambda(val argValue: Long) : (RouteBuilder2) -> Unit {

    @Override
    override fun invoke(builder: RouteBuilder2) {
        builder.bindLong(OngoingParkingIdKeys.ongoingParkingIdKey, argValue)
    }
}
