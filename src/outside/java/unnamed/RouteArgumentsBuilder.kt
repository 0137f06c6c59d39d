/*
 * Binds two longs and a string list into a route builder under ParkingRouteArguments keys.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

class RouteArgumentsBuilder(private val startTime: Long, private val endTime: Long, private val routeArguments: ImmutableList<String>) :
    (RouteBuilder2) -> Unit {
    override fun invoke(builder: RouteBuilder2) {
        // startTime goes under the billing account key, and endTime goes under the parking area
        // key.
        builder.bindLong(ParkingRouteArguments.Keys.billingAccountIdKey, startTime)
        builder.bindLong(ParkingRouteArguments.Keys.parkingAreaIdKey, endTime)
        builder.bindStringList(ParkingRouteArguments.Keys.appliedDiscountCodesKey, routeArguments)
    }
}
