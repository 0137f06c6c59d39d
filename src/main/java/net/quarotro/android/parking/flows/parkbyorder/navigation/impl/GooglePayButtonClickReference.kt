/*
 * Wraps a bound ScreenActions4 as a no-argument function that triggers refresh and yields Unit.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ScreenActions4

/**
 * Bound reference to [ScreenActions4.refresh].
 */
internal class GooglePayButtonClickReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        // The receiver must be a ScreenActions4, and the cast is checked on each invoke.
        val receiver = receiver as ScreenActions4
        receiver.refresh()
    }
}
