/*
 * Wraps a bound SetOngoingDetailsHost as a one-argument function that hands a
 * ChangeLicensePlateEvent to its setDialog.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ChangeLicensePlateEvent
import unnamed.SetOngoingDetailsHost

internal class ChangeLicensePlateReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ChangeLicensePlateEvent?, Any?> {
    /**
     * A null event is forwarded as is, and a receiver of any other type throws ClassCastException.
     */
    override fun invoke(p1: ChangeLicensePlateEvent?) = (this.receiver as SetOngoingDetailsHost).setDialog(p1)
}
