/*
 * Result of a payment device lookup: either nothing, or the device list together with the private
 * billing account id.
 */
package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2

public sealed class PaymentDeviceAvailability {
    public data object NotAvailable : PaymentDeviceAvailability()

    public data class Available(
        public val paymentDevices: List<PaymentDeviceV2>,
        public val privateBillingAccountId: Long,
    ) : PaymentDeviceAvailability()
}
