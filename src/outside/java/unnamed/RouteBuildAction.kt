/*
 * A route builder step that binds the parking user id, the payment device and the navigation
 * source under their argument keys. Each value uses the bind call for its type.
 */
package unnamed

class RouteBuildAction(
        val parkingUserId: Long,
        val paymentDevice: PaymentDeviceSource2,
        val navigationSource: String
) : Function1<RouteBuilder2, Unit> {
    override fun invoke(buildRoute: RouteBuilder2) {
        buildRoute.bindLong(ParkingUserArgs.parkingUserIdKey, parkingUserId)
        buildRoute.bindSerializable(PaymentDeviceKeys.PAYMENT_DEVICE_KEY, paymentDevice)
        buildRoute.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
    }
}
