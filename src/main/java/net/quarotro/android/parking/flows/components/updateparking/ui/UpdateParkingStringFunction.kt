/*
 * Wraps a Context as a one-argument callable that looks up a string resource.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateParkingStringFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Number, Any?> {
    /**
     * Any Number is accepted and truncated with toInt before the lookup; for example, 12.7 becomes
     * 12.
     */
    override fun invoke(p1: Number): String {
        return (receiver as Context).getString(p1.toInt())
    }
}
