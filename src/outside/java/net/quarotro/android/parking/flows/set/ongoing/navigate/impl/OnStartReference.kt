/*
 * Adapts a bound SetOngoingDetailsHost to a no-argument Unit function that calls its onStart.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SetOngoingDetailsHost

internal class OnStartReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(
        arity, receiver, owner, name, signature, flags
    ),
    Function0<Unit> {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun invoke() = (this.receiver as SetOngoingDetailsHost).onStart()
}
