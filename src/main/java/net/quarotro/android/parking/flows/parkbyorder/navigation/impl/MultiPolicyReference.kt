/*
 * Turns a bound ParkByOrderNavigator into a function of a DurationPolicy list, passing each list
 * unchanged to updateItems.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DurationPolicy
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.updateItems].
 */
internal class MultiPolicyReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<List<DurationPolicy>, Any?> {
    /**
     * Returns Unit, which satisfies the declared Any? result of Function1.
     */
    override fun invoke(p1: List<DurationPolicy>) {
        val receiver1 = receiver as ParkByOrderNavigator
        receiver1.updateItems(p1)
    }
}
