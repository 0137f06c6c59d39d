/*
 * Turns a bound ParkByOrderNavigator into a function of one String, which goes unchanged to
 * navigateToArea.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.navigateToArea].
 */
internal class SpaceSelectedForConfirmationReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    /**
     * Returns Unit for the Any? result, and the cast below is checked on every call, not when the
     * reference is built.
     */
    override fun invoke(p1: String) {
        val receiver1 = receiver as ParkByOrderNavigator
        receiver1.navigateToArea(p1)
    }
}
