/*
 * Function reference that calls onBackPressed on its receiver when invoked.
 */
package net.quarotro.android.mvvm.phoneverification.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackPressedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Any receiver that is not a VerificationCodeActivity throws ClassCastException.
     */
    override fun invoke() {
        (receiver as VerificationCodeActivity).onBackPressed()
    }
}
