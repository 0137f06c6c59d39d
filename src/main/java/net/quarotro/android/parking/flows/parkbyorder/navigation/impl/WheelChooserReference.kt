/*
 * Lets a bound ParkByOrderNavigator be called as a function of one ChooserId, which goes unchanged
 * to openDuration.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ChooserId
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.openDuration].
 */
internal class WheelChooserReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ChooserId, Any?> {
    override fun invoke(p1: ChooserId) {
        // The receiver's type is checked only here, on every call.
        val receiver = receiver as ParkByOrderNavigator
        receiver.openDuration(p1)
    }
}
