/*
 * Pairs a payment profile with its devices. findPaymentDevice scans them in order and returns the
 * first id match, or null.
 */
package unnamed

data class PaymentProfile(
    val paymentProfileId: String,
    val billingAccountId: Long,
    val paymentDevices: ArrayList<PaymentProfile2>,
) {
    fun findPaymentDevice(paymentProfileDeviceId: String): PaymentProfile2? {
        paymentDevices.forEach {
            if (it.id == paymentProfileDeviceId) return it
        }
        return null
    }
}
