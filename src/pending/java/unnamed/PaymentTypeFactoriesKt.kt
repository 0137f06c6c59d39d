package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import net.quarotro.android.payments.repo.paymentprofiles.models.response.PaymentType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.AvailablePaymentType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.PaymentMethod

/**
 * Creates a [pne] for [ClientPaymentProfileDevice] and its implementations.
 */
fun createClientPaymentProfileFactory() =
    pne.a(ClientPaymentProfileDevice::class.java, "type")
        .b(
            ClientPaymentProfileDevice.CardDetails::class.java,
            PaymentType.CARD.jsonName
        )
        .b(
            ClientPaymentProfileDevice.WalletDetails::class.java,
            PaymentType.WALLET.jsonName
        )
        .b(
            ClientPaymentProfileDevice.GooglePayDetails::class.java,
            PaymentType.GOOGLE_PAY.jsonName
        )
        .b(
            ClientPaymentProfileDevice.ApplePayRecurringDetails::class.java,
            PaymentType.APPLE_PAY_RECURRING.jsonName
        )

/**
 * Creates a [pne] for [PaymentMethod] and its implementations.
 */
fun createPaymentMethodFactory(): pne<PaymentMethod> =
    pne.a(PaymentMethod::class.java, "paymentMethod")
        .b(
            PaymentMethod.CardDetails::class.java,
            AvailablePaymentType.CARD.jsonName
        )
        .b(
            PaymentMethod.WalletDetails::class.java,
            AvailablePaymentType.WALLET.jsonName
        )
