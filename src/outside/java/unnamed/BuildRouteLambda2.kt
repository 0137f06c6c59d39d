/*
 * Route-building function that binds routeId under the billing-account ID key.
 */
package unnamed

class BuildRouteLambda2(val routeId: Long) : (RouteBuilder2) -> Unit {
    override fun invoke(route: RouteBuilder2) {
        route.bindLong(ParkingDiscountsParamKeys.instance.billingAccountIdKey, routeId)
    }
}
