/*
 * Converts a payment profile into a PaymentDeviceV2 payload. The type comes from deviceType, and
 * data is a map built for each variant from that profile's fields. GooglePay sends an empty map.
 */
package unnamed

import java.util.LinkedHashMap

import net.quarotro.android.payments.core.models.PaymentDeviceV2
import unnamed.PaymentProfile2.ApplePayRecurring
import unnamed.PaymentProfile2.Card
import unnamed.PaymentProfile2.GooglePay
import unnamed.PaymentProfile2.Wallet

internal fun PaymentProfile2.toPaymentDevice(): PaymentDeviceV2 = PaymentDeviceV2(
    type = deviceType.value,
    data = when (val deviceData = this) {
        is Wallet -> LinkedHashMap<String, Any>().apply {
            put("balance", deviceData.balance)
            put("currency", deviceData.currency)
        }

        is Card -> {
            LinkedHashMap<String, Any>().apply {
                // Null fields are left out, so the map holds only keys that have values.
                // lastFourDigits is sent under the key cardNumber.
                deviceData.cardVendor?.let { put("cardVendor", it) }
                deviceData.lastFourDigits?.let { put("cardNumber", it) }
                deviceData.maskedCardNumber?.let { put("maskedCardNumber", it) }
                deviceData.cardExpDate?.let { put("cardExpDate", it) }
                deviceData.cardExpStatus?.let { put("cardExpStatus", it) }
            }
        }

        is ApplePayRecurring -> LinkedHashMap<String, Any>().apply {
            // Apple Pay recurring sends only vendor and expiry, each only when non-null.
            deviceData.cardVendor?.let { put("cardVendor", it) }
            deviceData.cardExpDate?.let { put("cardExpDate", it) }
        }

        is GooglePay -> emptyMap()
    },
)
