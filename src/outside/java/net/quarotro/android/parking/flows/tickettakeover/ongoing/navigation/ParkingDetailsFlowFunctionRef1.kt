/*
 * Bound no-argument reference whose invoke calls onStop on the OngoingTakeoverHost receiver. It
 * returns Unit, which satisfies the Any? result type.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import unnamed.OngoingTakeoverHost

internal class ParkingDetailsFlowFunctionRef1(
    arity: Int,
    owner: Any?,
    javaClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, javaClass, name, signature, flags),
    Function0<Any?> {
    /**
     * The cast throws if the receiver is not an OngoingTakeoverHost.
     */
    override fun invoke() {
        (this.receiver as OngoingTakeoverHost).onStop()
    }
}
