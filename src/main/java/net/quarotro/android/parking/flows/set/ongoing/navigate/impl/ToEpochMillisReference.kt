/*
 * Adapts a Clock to a no-argument function that returns toEpochMillis() of the bound receiver.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.time.Clock
import unnamed.toEpochMillis

internal class ToEpochMillisReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    /**
     * The receiver must be a Clock, or the cast throws.
     */
    override fun invoke() = (this.receiver as Clock).toEpochMillis()
}
