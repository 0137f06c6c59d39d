/*
 * Lets a bound ParkByOrderNavigator be called as a function of a ChooserId and a BuyTimeOption
 * list, which showDurationList receives in the same order.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ChooserId
import unnamed.ParkByOrderNavigator
import unnamed.BuyTimeOption

/**
 * Bound reference to [ParkByOrderNavigator.showDurationList].
 */
internal class MultiTariffReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<ChooserId, List<BuyTimeOption>, Any?> {
    override fun invoke(p1: ChooserId, p2: List<BuyTimeOption>) {
        // If the receiver is not a navigator, every call throws at this cast.
        val receiver1 = receiver as ParkByOrderNavigator
        receiver1.showDurationList(p1, p2)
    }
}
