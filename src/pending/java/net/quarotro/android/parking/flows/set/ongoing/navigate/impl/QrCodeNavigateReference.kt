package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SetOngoingDetailsHost

/**
 * The receiver must be a SetOngoingDetailsHost; the string argument is passed to onNavigate.
 */
internal class QrCodeNavigateReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(p0: String) = (this.receiver as SetOngoingDetailsHost).onNavigate(p0)
}
