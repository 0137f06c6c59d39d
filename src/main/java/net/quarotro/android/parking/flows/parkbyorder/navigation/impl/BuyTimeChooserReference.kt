/*
 * Turns a bound ParkByOrderNavigator into a function of a BuyTimeOption list, so updateDurations
 * can be handed around as a plain lambda.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BuyTimeOption
import unnamed.ParkByOrderNavigator

/**
 * Bound reference to [ParkByOrderNavigator.updateDurations].
 */
internal class BuyTimeChooserReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<List<BuyTimeOption>, Any?> {
    override fun invoke(p1: List<BuyTimeOption>) {
        // The cast happens on every call, so a receiver of the wrong type fails only when the
        // function is invoked.
        val receiver1 = receiver as ParkByOrderNavigator
        receiver1.updateDurations(p1)
    }
}
