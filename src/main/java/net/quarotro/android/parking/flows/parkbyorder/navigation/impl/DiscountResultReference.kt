/*
 * Exposes a bound DiscountsController as a no-argument function whose result is whatever
 * discountsResult returns.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DiscountsController

/**
 * Bound reference to [DiscountsController.discountsResult].
 */
internal class DiscountResultReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * This reference passes the callee's value back to the caller, where the others here return
     * Unit.
     */
    override fun invoke(): Any? {
        val receiver = receiver as DiscountsController
        return receiver.discountsResult()
    }
}
