/*
 * Wraps a CorporatePaymentsViewModel receiver as a no-argument function that reports a cancelled
 * add-payment-method attempt by passing false to onAddPaymentMethodResult.
 */
package net.quarotro.android.corporate.feature.payments.ui.navigation.graph

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel

private class AddPaymentMethodCancelReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver must be a CorporatePaymentsViewModel, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as CorporatePaymentsViewModel).onAddPaymentMethodResult(isMoPAdded = false)
    }
}
