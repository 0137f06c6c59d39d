package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SetOngoingDetailsHost

/**
 * A function reference whose receiver must be a SetOngoingDetailsHost; invoking it calls onBack.
 */
internal class OngoingDetailsBackReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() = (this.receiver as SetOngoingDetailsHost).onBack()
}
