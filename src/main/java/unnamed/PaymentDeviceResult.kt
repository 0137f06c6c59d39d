/*
 * Holds either a PaymentDeviceV2 on success or an integer error code on failure.
 */
package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2

sealed class PaymentDeviceResult {
    data class Success(val paymentDevice: PaymentDeviceV2) : PaymentDeviceResult()
    data class Error(val code: Int) : PaymentDeviceResult()
}
