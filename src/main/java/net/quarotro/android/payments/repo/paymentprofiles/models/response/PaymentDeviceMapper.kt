/*
 * Converts a ClientPaymentProfileDevice response into the PaymentProfile2 model. The four flags
 * from commonParams are copied into one PaymentFlags that every branch uses. The device subtype
 * chooses which PaymentProfile2 variant is built and which of its data fields are carried over.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import unnamed.PaymentFlags
import unnamed.PaymentProfile2

fun ClientPaymentProfileDevice.toPaymentProfile(): PaymentProfile2 {
    val deviceFlags = PaymentFlags(
        anprCompatible = this.commonParams.anprCompatible,
        selectedForAnpr = this.commonParams.selectedForAnpr,
        selectedForSubscriptions = this.commonParams.selectedForSubscriptions,
        mitEnabled = this.commonParams.mitEnabled
    )

    // The when is an expression with no else branch, so any new device subtype has to be handled
    // here before the code compiles.
    return when (val device = this) {
        is ClientPaymentProfileDevice.CardDetails -> {
            PaymentProfile2.Card(
                id = device.paymentProfileDeviceId,
                flags = deviceFlags,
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
                id = device.paymentProfileDeviceId,
                flags = deviceFlags,
                balance = device.data.balance,
                currency = device.data.currency
            )
        }
        is ClientPaymentProfileDevice.GooglePayDetails -> {
            // Only the flags are passed: this variant takes no device id or data.
            PaymentProfile2.GooglePay(flags = deviceFlags)
        }
        is ClientPaymentProfileDevice.ApplePayRecurringDetails -> {
            PaymentProfile2.ApplePayRecurring(
                id = device.paymentProfileDeviceId,
                flags = deviceFlags,
                cardExpDate = device.data.cardExpDate,
                cardVendor = device.data.cardVendor
            )
        }
        // UnknownDetails is matched by equality, not by is; mapping it throws, so a caller that
        // can receive one has to handle the exception.
        ClientPaymentProfileDevice.UnknownDetails -> throw IllegalStateException("Unknown payment type")
    }
}
