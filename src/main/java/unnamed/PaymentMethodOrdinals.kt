/*
 * Holds one shared table that is filled once when the object loads. The three listed methods get
 * 1, 2 and 3, and every other name keeps 0.
 */
package unnamed

import net.quarotro.android.payments.core.PaymentMethodName

// Maps PaymentMethodName ordinals to switch case indices
object PaymentMethodOrdinals {
    @JvmField
    val `$SwitchMap$net$quarotro$android$payments$core$PaymentMethodName`: IntArray =
        IntArray(PaymentMethodName.values().size).also {
            // Each assignment is guarded, so a constant that is absent from the enum at run time
            // leaves its slot at 0 instead of failing setup.
            try {
                it[PaymentMethodName.CREDIT_CARD_CYBERSOURCE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                it[PaymentMethodName.WALLET.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                it[PaymentMethodName.APPLE_PAY_RECURRING.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
        }
}
