/*
 * Lets a bound ParkByOrderNavigator act as a two-argument function of a Long and an immutable
 * string list, both passed to onZoneSelected in the same order.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.collections.immutable.ImmutableList
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.onZoneSelected].
 */
internal class DiscountCodesReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Long, ImmutableList<String>, Any?> {
    override fun invoke(p1: Long, p2: ImmutableList<String>) {
        // A receiver of any other type throws here on each call.
        val receiver = receiver as ParkByOrderNavigator
        receiver.onZoneSelected(p1, p2)
    }
}
