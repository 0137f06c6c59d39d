/*
 * Adapts a (Throwable) -> Any? function reference so that invoking it passes the throwable to
 * showError on the receiver, which must be a PermitPurchasePresenter.
 */
package net.quarotro.android.myparkings.permits.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PermitPurchasePresenter

internal class ShowErrorFunctionReference(arity: Int, receiver: Any?, javaClass: Class<*>?, name: String?, signature: String?, flag: Int) : FunctionReferenceImpl(arity, receiver, javaClass, name, signature, flag), (Throwable) -> Any? {
    override fun invoke(p1: Throwable) {
        (this.receiver as PermitPurchasePresenter).showError(p1)
    }
}
