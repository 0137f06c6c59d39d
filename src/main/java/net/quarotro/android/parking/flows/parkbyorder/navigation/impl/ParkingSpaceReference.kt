/*
 * Lets a bound ParkByOrderNavigator be called as a function of one String, which goes unchanged to
 * showErrorMessage.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.showErrorMessage].
 */
internal class ParkingSpaceReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    override fun invoke(p1: String) {
        // A receiver of the wrong type fails here, on each invoke.
        val receiver1 = receiver as ParkByOrderNavigator
        receiver1.showErrorMessage(p1)
    }
}
