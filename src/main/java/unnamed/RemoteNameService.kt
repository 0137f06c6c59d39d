package unnamed

/**
 * The payment profiles of the user's billing accounts: loading them, the methods a profile may add,
 * selecting a device for a feature and removing a device. Each call answers with its own result type.
 */
interface RemoteNameService {
    suspend fun setDeviceSelectedForFeature(paymentProfileId: String, paymentDeviceId: String, mitFeature: String): LoadState5

    suspend fun getPaymentProfiles(billingAccountIds: List<Long>): PaymentProfilesResult

    suspend fun getAvailablePaymentMethods(paymentProfileId: String): PaymentMethodsResult

    suspend fun removePaymentDevice(paymentProfileId: String, paymentDeviceId: String): Result4
}
