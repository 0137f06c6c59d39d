/*
 * Lets a bound ParkByOrderNavigator act as a two-argument function of a PolicyInfo and a
 * DurationPolicy.ParkingPolicyOption, which handleResult receives in that order.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DurationPolicy
import unnamed.ParkByOrderNavigator
import unnamed.PolicyInfo

/**
 * Bound reference to [ParkByOrderNavigator.handleResult].
 */
internal class PolicyBuyTimeChooserReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<PolicyInfo, DurationPolicy.ParkingPolicyOption, Any?> {
    /**
     * Both arguments pass through untouched, and the cast below throws on each call if the
     * receiver is not a navigator.
     */
    override fun invoke(p1: PolicyInfo, p2: DurationPolicy.ParkingPolicyOption) {
        val receiver = receiver as ParkByOrderNavigator
        receiver.handleResult(p1, p2)
    }
}
