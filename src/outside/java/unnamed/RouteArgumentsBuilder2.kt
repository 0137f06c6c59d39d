/*
 * Binds argName as the payment profile id and argValue as the payment device id into a route.
 */
package unnamed

class RouteArgumentsBuilder2(val argName: String, val argValue: String) : Function1<RouteBuilder2, Unit> {
    override fun invoke(routeBuilder: RouteBuilder2) {
        routeBuilder.bindString(PaymentKeys.paymentProfileIdKey, argName)
        routeBuilder.bindString(PaymentKeys.paymentDeviceIdKey, argValue)
    }
}
