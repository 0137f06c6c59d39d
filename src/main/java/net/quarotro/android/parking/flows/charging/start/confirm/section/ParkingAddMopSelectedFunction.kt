/*
 * Wraps the bound receiver as a no-argument function that calls onParkingAddMopSelected on it. The
 * receiver must be a ChargingCallbacks, or invoke throws ClassCastException.
 * ParkingSessionSectionContentMopItem exposes it as onAddMopSelected.
 */
package net.quarotro.android.parking.flows.charging.start.confirm.section

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ChargingCallbacks

@Suppress("FunctionName")
internal class ParkingAddMopSelectedFunction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Unit = (receiver as ChargingCallbacks).onParkingAddMopSelected()
}
