/*
 * Binds its four constructor values into an ArgsBinder, each under a fixed key: the Long, the
 * PaymentDeviceSource2, the String and the Boolean.
 */
package unnamed

class RouteConfigurator(
    val key: Long,
    val types: PaymentDeviceSource2,
    val initial: String,
    val enabled: Boolean
) : (ArgsBinder) -> Unit {
    /**
     * Each call writes all four entries, and because the values are fixed, repeated calls bind the
     * same data.
     */
    override fun invoke(builder: ArgsBinder) {
        builder.bindLong(ParkingUserArgs.parkingUserIdKey, key)
        builder.bindSerializable(PaymentDeviceKeys.PAYMENT_DEVICE_KEY, types)
        builder.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, initial)
        builder.bindBoolean(SubscriptionStatusArgument.SUBSCRIPTION_STATUS_KEY, enabled)
    }
}
