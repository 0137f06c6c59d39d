/*
 * Binds the stored Long to the builder under BillingFieldsHolder.billingAccountIdProperty.
 */
package unnamed

class RouteBuilderLambda3(@JvmField val argument: Long) : Function1<RouteBuilder2, Unit> {

    override fun invoke(builder: RouteBuilder2) {
        builder.bindLong(BillingFieldsHolder.billingAccountIdProperty, argument)
    }
}
