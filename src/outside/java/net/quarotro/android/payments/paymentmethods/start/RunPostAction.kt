/*
 * Forwards postAction, which may be null, and paymentMethodName unchanged to executePostAction.
 */
package net.quarotro.android.payments.paymentmethods.start

import net.quarotro.android.payments.core.PaymentMethodName

private suspend fun PaymentMethodsStartViewModel.runPostAction(
    postAction: String?,
    paymentMethodName: PaymentMethodName
) {
    executePostAction(postAction, paymentMethodName)
}
