/*
 * Defines where payment data and payment devices come from. The default methods read the payment
 * data StateFlow's value at the moment of the call. They do not wait for a newer list or trigger a
 * refresh. Device lookups go through each entry's payment profile with findPaymentDevice. Choosing
 * a device for subscriptions or bookings yields a Success or a Failure object.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop

interface PaymentDataRepository {
    fun getStoredPayments(): StateFlow<String?>
    suspend fun saveLastUsedPaymentDeviceId(parkingZoneId: Long?, id: String)
    fun getAvailablePaymentDevices(): List<AvailablePaymentDevice>
    fun refresh(): Unit?
    fun getPaymentDataList(): StateFlow<List<PaymentData>>
    /**
     * Finds the first entry whose profile holds the device, then calls findPaymentDevice again on
     * that profile. It returns null when no entry matches.
     */
    fun getProfileByDeviceId(paymentProfileDeviceId: String): PaymentProfile2? =
        getPaymentDataList().value.find { it.paymentProfile?.findPaymentDevice(paymentProfileDeviceId) != null }
            ?.paymentProfile?.findPaymentDevice(paymentProfileDeviceId)

    /**
     * When no entry holds the device, first throws NoSuchElementException. The
     * IllegalArgumentException is reached only when a matching entry has no profile id.
     */
    fun getProfileIdForDeviceId(paymentProfileDeviceId: String): String =
        getPaymentDataList().value.first { it.paymentProfile?.findPaymentDevice(paymentProfileDeviceId) != null }.let {
            it.paymentProfile?.paymentProfileId
                ?: throw IllegalArgumentException("No payment profile found for device ID: $paymentProfileDeviceId")
        }

    fun findByBillingAccountId(billingAccountId: Long): PaymentData? =
        getPaymentDataList().value.find { it.billingAccountId == billingAccountId }

    fun getAvailablePaymentMethods(
        allowedPaymentMethods: List<PaymentMethodTypeMmop>,
        allowedCardTypes: List<PaymentCardNetwork>
    ): Set<String>

    suspend fun getLastUsedPaymentDeviceId(parkingZoneId: Long?): String?
    fun setSelectedPaymentDeviceForParking(paymentProfileDeviceId: String)

    // Copy of the matching payment data with the device resolved from its payment profile.
    fun withDeviceId(paymentProfileDeviceId: String): PaymentData? {
        // Only the first entry holding the device is used, even if a later entry holds it too.
        return getPaymentDataList().value.firstOrNull {
            it.paymentProfile?.findPaymentDevice(paymentProfileDeviceId) != null
        }?.run {
            // Builds a new PaymentData that copies the entry's other fields. Its paymentDevice is
            // the converted device from the profile.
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

    /**
     * Neither result carries a value.
     */
    sealed class SetDeviceResult {
        class Success : SetDeviceResult()
        class Failure: SetDeviceResult()
    }
    /**
     * The feature a payment device is selected for; value is the feature type the server takes.
     */
    sealed class Request(val value: String) {
        data object Subscription: Request("SUBSCRIPTIONS")
        data object Bookings: Request("BOOKINGS")
    }

    /**
     * The request's value string is the feature type, for example "BOOKINGS" for Bookings.
     */
    suspend fun setDeviceSelectedFor(request: Request, paymentProfileDeviceId: String): SetDeviceResult


}
