package unnamed

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import net.quarotro.android.payments.repo.paymentprofiles.models.response.PaymentType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.AvailablePaymentType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.PaymentMethod

/**
 * Creates a [PolymorphicJsonAdapterFactory] for [ClientPaymentProfileDevice] and its implementations.
 */
fun createClientPaymentProfileFactory() =
    PolymorphicJsonAdapterFactory.of(ClientPaymentProfileDevice::class.java, "type")
        .withSubtype(
            ClientPaymentProfileDevice.CardDetails::class.java,
            PaymentType.CARD.jsonName
        )
        .withSubtype(
            ClientPaymentProfileDevice.WalletDetails::class.java,
            PaymentType.WALLET.jsonName
        )
        .withSubtype(
            ClientPaymentProfileDevice.GooglePayDetails::class.java,
            PaymentType.GOOGLE_PAY.jsonName
        )
        .withSubtype(
            ClientPaymentProfileDevice.ApplePayRecurringDetails::class.java,
            PaymentType.APPLE_PAY_RECURRING.jsonName
        )

/**
 * Creates a [PolymorphicJsonAdapterFactory] for [PaymentMethod] and its implementations.
 */
fun createPaymentMethodFactory(): PolymorphicJsonAdapterFactory<PaymentMethod> =
    PolymorphicJsonAdapterFactory.of(PaymentMethod::class.java, "paymentMethod")
        .withSubtype(
            PaymentMethod.CardDetails::class.java,
            AvailablePaymentType.CARD.jsonName
        )
        .withSubtype(
            PaymentMethod.WalletDetails::class.java,
            AvailablePaymentType.WALLET.jsonName
        )
