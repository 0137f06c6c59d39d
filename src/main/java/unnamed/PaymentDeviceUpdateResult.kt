package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2

/**
 * The outcome of moving a payment device to a billing account: the updated device, or the code
 * of the call that failed.
 */
sealed class PaymentDeviceUpdateResult {
    data class SuccessResult(val paymentDevice: PaymentDeviceV2) : PaymentDeviceUpdateResult()

    data class ErrorResult(val code: Int) : PaymentDeviceUpdateResult()
}
