/*
 * Bound no-argument reference that returns the OngoingTakeoverHost receiver's getValidationResult.
 * It narrows the Any? result to String?.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import unnamed.OngoingTakeoverHost

internal class ParkingDetailsFlowFunctionRef4(
    arity: Int,
    owner: Any?,
    javaClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, javaClass, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): String? {
        // A null validation result is passed through as is, and the cast throws for any other
        // receiver type.
        return (this.receiver as OngoingTakeoverHost).getValidationResult()
    }
}
