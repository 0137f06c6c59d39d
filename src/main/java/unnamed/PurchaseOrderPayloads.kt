/*
 * Turns a chosen payment method, a local version and an optional location into a purchase order
 * client payload. Each payment method variant becomes its own PaymentMethodDetails, while the
 * version, latitude and longitude pass through unchanged, nulls included.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.purchase.common.PaymentMethodDetails
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PaymentMethodInfo
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload

object PurchaseOrderPayloads {
    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun toClientPayload(
        paymentMethod: PaymentMethod2,
        localVersion: Long?,
        lat: Double?,
        lon: Double?
    ): PurchaseOrderClientPayload? {
        // The when has no else branch, so these two variants cover every case, and no branch
        // yields null despite the nullable return type.
        return when (paymentMethod) {
            is PaymentMethod2.GooglePay -> {
                PurchaseOrderClientPayload(
                    PaymentMethodDetails.GooglePay(
                        paymentMethod.cardType,
                        paymentMethod.encryptedData,
                        paymentMethod.zipCode
                    ),
                    PaymentMethodInfo(localVersion),
                    lat,
                    lon
                )
            }

            is PaymentMethod2.Profile -> {
                PurchaseOrderClientPayload(
                    PaymentMethodDetails.PaymentProfile(
                        paymentMethod.paymentProfileId,
                        paymentMethod.paymentDeviceId
                    ),
                    PaymentMethodInfo(localVersion),
                    lat,
                    lon
                )
            }
        }
    }
}
