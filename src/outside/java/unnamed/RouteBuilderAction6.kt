/*
 * Fills a route's arguments: the parking user id, the payment device as a parcelable and the
 * navigation source label, each under its shared key.
 */
package unnamed

class RouteBuilderAction6(
    val routeId: Long,
    val payload: PaymentDeviceSource2,
    val label: String,
) : Function1<RouteBuilder2, Unit> {
    override fun invoke(route: RouteBuilder2) {
        route.bindLong(ParkingUserArgs.parkingUserIdKey, routeId)
        route.bindParcelable(PaymentDeviceKeys.PAYMENT_DEVICE_KEY, payload)
        route.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, label)
    }
}
