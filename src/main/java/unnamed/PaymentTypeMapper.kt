/*
 * Maps an allowed payment method type onto the matching PaymentMethodTypeMmop value: CREDITCARD
 * becomes PAYMENT_CARD, and the others map to same-named values.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.AllowedPaymentMethodType

/**
 * The when has no else branch, so adding a new AllowedPaymentMethodType value stops compilation
 * until it is mapped here.
 */
fun AllowedPaymentMethodType.toPaymentMethodTypeMmop(): PaymentMethodTypeMmop? = when (this) {
    AllowedPaymentMethodType.CREDITCARD -> PaymentMethodTypeMmop.PAYMENT_CARD
    AllowedPaymentMethodType.GOOGLE_PAY -> PaymentMethodTypeMmop.GOOGLE_PAY
    AllowedPaymentMethodType.APPLE_PAY -> PaymentMethodTypeMmop.APPLE_PAY
    AllowedPaymentMethodType.WALLET -> PaymentMethodTypeMmop.WALLET
    // UNKNOWN has no counterpart, so callers get null and must handle it.
    AllowedPaymentMethodType.UNKNOWN -> null
}
