package net.quarotro.android.payments.paymentmethods.start.interactions

import net.quarotro.android.payments.core.PaymentMethodName

/**
 * A tap on a payment method's button: the method's name, and its title and action address as the page's
 * item carries them (the first commit's screen passes the tapped item, PaymentMethodItem: title, action,
 * paymentMethodName).
 */
data class ButtonAction(val paymentMethodName: PaymentMethodName, val title: String? = null, val action: String? = null)
