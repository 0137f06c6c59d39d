/*
 * Zero-argument callable bound to a PersonalAccountViewModel whose invoke only calls
 * resetScreenState. The cast throws ClassCastException if the bound receiver has another type.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [PersonalAccountViewModel.resetScreenState], used on dismiss.
 */
internal class ResetOnDismissFunction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as PersonalAccountViewModel).resetScreenState()
    }
}
