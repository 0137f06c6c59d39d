package unnamed

/**
 * The corporate navigation as other flows call it (B2C subscriptions, upsell): each member opens
 * one corporate destination for a parking user and the navigation source it came from.
 */
interface RecordStore {
    fun navigateToCorporateFlow(navigationSource: String)

    /**
     * The payment profile id may be null; all other arguments are required.
     */
    fun navigateToPaymentMethodsForReuseData(navigator: TypedNavigator, navigationSource: String, paymentsResultKey: ResultKey, reuseMoPResultKey: ResultKey, parkingUserId: Long, paymentProfileId: String?, b2cParkingUserId: Long, reuseB2CMoPData: PaymentDeviceAvailability)

    fun navigateToAddEmployee(parkingUserId: Long, navigationSource: String)

    /**
     * A null payment profile id is accepted.
     */
    fun updateStatus(parkingUserId: Long, navigationSource: String, paymentProfileId: String?)

    fun navigateToRegistration(parkingUserId: Long, navigationSource: String)
}
