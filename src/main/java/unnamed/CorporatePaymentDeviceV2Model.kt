/*
 * Holds a private billing account id together with its payment devices, with equality, hashing and
 * text form written out by hand.
 */
package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2

class CorporatePaymentDeviceV2Model(
    val privateBillingAccountId: Long,
    val paymentDevices: List<PaymentDeviceV2>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CorporatePaymentDeviceV2Model) {
            return false
        }
        // Two models are equal only when the device lists compare equal element by element and the
        // billing ids match; the list is checked first.
        if (paymentDevices != other.paymentDevices) {
            return false
        }
        return privateBillingAccountId == other.privateBillingAccountId
    }

    /**
     * Both fields feed the hash, so it agrees with equals; for example, a devices hash of 2 and an
     * id of 5L give 2*31 + 5 = 67.
     */
    override fun hashCode(): Int {
        val devicesHash = paymentDevices.hashCode() * 31
        return privateBillingAccountId.hashCode() + devicesHash
    }

    override fun toString(): String {
        return "CorporatePaymentDeviceV2Model(paymentDevices=" + paymentDevices +
            ", privateBillingAccountId=" + privateBillingAccountId + ")"
    }
}
