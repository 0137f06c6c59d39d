/*
 * Callable that casts its bound receiver to PersonalAccountViewModel and calls resetScreenState.
 * Its body is the same as ResetOnDismissFunction's, and it returns Unit.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [PersonalAccountViewModel.resetScreenState].
 */
internal class ResetScreenStateFunction(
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
