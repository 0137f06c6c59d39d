/*
 * Function reference bound to a WalletFormState, forwarding each invoked String to its setCity.
 */
package net.quarotro.android.payments.wallet.add

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.WalletFormState

internal class AddWalletInputFormRef6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    /**
     * Casts the receiver on each call, so a receiver of another type throws ClassCastException.
     */
    override fun invoke(p1: String) {
        (this.receiver as WalletFormState).setCity(p1)
    }
}
