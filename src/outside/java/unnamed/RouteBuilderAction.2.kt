/*
 * Route builder step that binds the stored long under ParkingDiscounts' billing account id key.
 */
package unnamed

class RouteBuilderAction(val argument: Long) : (RouteBuilder) -> Unit {
    override fun invoke(builder: RouteBuilder) {
        builder.bindLong(ParkingDiscounts.ParamKeys.billingAccountIdKey, argument)
    }
}
