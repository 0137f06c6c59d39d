/*
 * Wraps a bound ParkByOrderNavigator as a no-argument function that calls dismiss, so it can be
 * passed where a plain callback is expected.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.dismiss].
 */
internal class NoDataDismissFlowReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        // The cast is checked on each call, not when the reference is built.
        val receiver = receiver as ParkByOrderNavigator
        receiver.dismiss()
    }
}
