/*
 * Turns a bound ParkByOrderNavigator into a function of UnavailableReasons, passing that value
 * unchanged to showTermsDialog.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ParkByOrderNavigator
import unnamed.UnavailableReasons

/**
 * Bound reference to [ParkByOrderNavigator.showTermsDialog].
 */
internal class NoParkingAllowedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<UnavailableReasons, Any?> {
    /**
     * Returns Unit, which fits the Any? result, and a receiver of any other type throws at the
     * cast below.
     */
    override fun invoke(p1: UnavailableReasons) {
        val receiver = receiver as ParkByOrderNavigator
        receiver.showTermsDialog(p1)
    }
}
