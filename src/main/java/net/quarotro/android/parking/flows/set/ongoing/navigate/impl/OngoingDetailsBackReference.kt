package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference whose receiver must be the flow's OngoingSetParkingNavigator; invoking it
 * pops the top page.
 */
internal class OngoingDetailsBackReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() = (this.receiver as OngoingSetParkingNavigator).dismissPage()
}
