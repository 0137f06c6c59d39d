/*
 * Wraps a CorporatePaymentsViewModel receiver as a one-argument function that forwards whether a
 * method of payment was added to onAddPaymentMethodResult.
 */
package net.quarotro.android.corporate.feature.payments.ui.navigation.graph

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel

private class AddPaymentMethodResultReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Boolean, Any?> {
    /**
     * The receiver must be a CorporatePaymentsViewModel, or the cast throws ClassCastException.
     */
    override fun invoke(added: Boolean) {
        (this.receiver as CorporatePaymentsViewModel).onAddPaymentMethodResult(isMoPAdded = added)
    }
}
