package net.quarotro.android.payments.paymentmethods.start.interactions

import net.quarotro.android.payments.core.PaymentMethodName

/**
 * A tap on a payment method's button.
 */
data class ButtonAction(val paymentMethodName: PaymentMethodName)
