/*
 * Lets a bound ParkByOrderNavigator be called as a function of a single DurationPolicy, which is
 * handed unchanged to navigateBack.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DurationPolicy
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.navigateBack].
 */
internal class SinglePolicyReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<DurationPolicy, Any?> {
    override fun invoke(p1: DurationPolicy) {
        // A receiver of another type throws here each time the function runs.
        val receiver1 = receiver as ParkByOrderNavigator
        receiver1.navigateBack(p1)
    }
}
