package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop

interface PaymentDataRepository {
    fun observeState(): StateFlow<*>
    fun getPaymentEntries(): List<AvailablePaymentDevice>
    fun reset(): Unit?
    fun getProfiles(): StateFlow<List<PaymentData>>
    /**
     * Returns the device from the first profile holding it, or null when no profile holds it.
     */
    fun getProfileByDeviceId(paymentProfileDeviceId: String): PaymentProfile2? =
        getProfiles().value.find { it.paymentProfile?.findPaymentDevice(paymentProfileDeviceId) != null }
            ?.paymentProfile?.findPaymentDevice(paymentProfileDeviceId)

    /**
     * first throws NoSuchElementException when no profile holds the device. The
     * IllegalArgumentException is thrown only when the matching profile has no id.
     */
    fun getProfileIdForDeviceId(paymentProfileDeviceId: String): String =
        getProfiles().value.first { it.paymentProfile?.findPaymentDevice(paymentProfileDeviceId) != null }.let {
            it.paymentProfile?.paymentProfileId
                ?: throw IllegalArgumentException("No payment profile found for device ID: $paymentProfileDeviceId")
        }

    /**
     * Reads the current snapshot and does not wait for updates. Returns the first match, or null.
     */
    fun findByBillingAccountId(billingAccountId: Long): PaymentData? =
        getProfiles().value.find { it.billingAccountId == billingAccountId }

    fun getAvailablePaymentDevices(
        mmopMethodTypes: List<PaymentMethodTypeMmop>,
        mmopCardNetworks: List<PaymentCardNetwork>
    ): Set<String>

    suspend fun refreshBillingAccount(billingAccountId: Long?): String
    fun selectProfile(paymentProfileId: String)

    // Copy of the matching payment data with the device resolved from its payment profile.
    fun withDeviceId(paymentProfileDeviceId: String): PaymentData? {
        // Only the first profile holding the device is copied. Every field except paymentDevice is
        // taken over unchanged.
        return getProfiles().value.firstOrNull {
            it.paymentProfile?.findPaymentDevice(paymentProfileDeviceId) != null
        }?.run {
            PaymentData(
                isPrivate = isPrivate,
                billingAccountId = billingAccountId,
                paymentDevice = paymentProfile?.findPaymentDevice(paymentProfileDeviceId)?.toPaymentDevice(),
                status = status,
                canManagePaymentDevice = canManagePaymentDevice,
                paymentProfile = paymentProfile,
                marketCountryCode = marketCountryCode,
                accountStatus = accountStatus
            )
        }
    }

    suspend fun unlinkDevice(billingAccountId: Long?, paymentProfileDeviceId: String)
    /**
     * Neither outcome carries a value, so the String type argument is never filled.
     */
    sealed class Outcome<T> {
        class Success<T> : Outcome<T>()
        class Failure<T>: Outcome<T>()
    }
    sealed class ProductType {
        data object Subscription: ProductType()
    }

    suspend fun addPaymentMethod(productType: ProductType, deviceId: String): Outcome<String>


}
