/*
 * Adapts a bound SetOngoingDetailsHost to a no-argument function returning Unit.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SetOngoingDetailsHost

internal class DismissEntireFlowReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Invoking it calls the host's onStart, and the receiver must be a SetOngoingDetailsHost.
     */
    override fun invoke() = (this.receiver as SetOngoingDetailsHost).onStart()
}
