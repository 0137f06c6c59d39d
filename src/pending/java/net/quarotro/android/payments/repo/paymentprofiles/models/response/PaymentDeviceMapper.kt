package net.quarotro.android.payments.repo.paymentprofiles.models.response

import unnamed.DeviceFlags
import unnamed.PaymentProfile2

/**
 * Device flags are copied from commonParams the same way for every device kind.
 */
fun ClientPaymentProfileDevice.toPaymentProfile(): PaymentProfile2 {
    val deviceFlags = DeviceFlags(
        anprCompatible = this.commonParams.anprCompatible,
        selectedForAnpr = this.commonParams.selectedForAnpr,
        selectedForSubscriptions = this.commonParams.selectedForSubscriptions,
        mitEnabled = this.commonParams.mitEnabled
    )

    return when (val device = this) {
        is ClientPaymentProfileDevice.CardDetails -> {
            PaymentProfile2.Card2(
                paymentProfileDeviceId = device.paymentProfileDeviceId,
                deviceFlags = deviceFlags,
                cardExpStatus = device.data.cardExpStatus,
                cardExpDate = device.data.cardExpDate,
                lastFourDigits = device.data.lastFourDigits,
                maskedCardNumber = device.data.maskedCardNumber,
                cardVendor = device.data.cardVendor,
                zipCode = device.data.zipCode
            )
        }
        is ClientPaymentProfileDevice.WalletDetails -> {
            PaymentProfile2.Wallet(
                paymentProfileDeviceId = device.paymentProfileDeviceId,
                deviceFlags = deviceFlags,
                balance = device.data.balance,
                currency = device.data.currency
            )
        }
        is ClientPaymentProfileDevice.GooglePayDetails -> {
            // Google Pay carries only the flags; the device id and data are not passed on.
            PaymentProfile2.GooglePay(deviceFlags = deviceFlags)
        }
        is ClientPaymentProfileDevice.ApplePayRecurringDetails -> {
            PaymentProfile2.ApplePayRecurring(
                paymentProfileDeviceId = device.paymentProfileDeviceId,
                deviceFlags = deviceFlags,
                cardExpDate = device.data.cardExpDate,
                cardVendor = device.data.cardVendor
            )
        }
        // Unknown devices cannot be mapped and throw, so callers must filter them out before
        // mapping.
        ClientPaymentProfileDevice.UnknownDetails.UNKNOWN -> throw IllegalStateException("Unknown payment type")
    }
}
