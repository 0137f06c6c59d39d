/*
 * Adapts a PlayerControls receiver, held by FunctionReferenceImpl, into a no-argument function.
 * Invoking it casts that receiver and runs start(); a receiver of any other type throws
 * ClassCastException.
 */
package net.quarotro.android.parking.flows.charging.start.confirm.section

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PlayerControls

@Suppress("FunctionName")
internal class PriceDetailsStartFunction3(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Unit = (receiver as PlayerControls).start()
}
