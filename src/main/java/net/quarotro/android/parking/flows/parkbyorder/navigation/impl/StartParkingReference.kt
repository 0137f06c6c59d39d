package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.EventListener4
import unnamed.ParkingRequest

/**
 * Bound reference to [EventListener4.onEvent].
 */
internal class StartParkingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ParkingRequest, Any?> {
    /**
     * Each ParkingRequest is delivered unchanged to onEvent. The bound receiver must be an
     * EventListener4, or this cast throws on every call.
     */
    override fun invoke(p1: ParkingRequest) {
        val receiver = receiver as EventListener4
        receiver.onEvent(p1)
    }
}
