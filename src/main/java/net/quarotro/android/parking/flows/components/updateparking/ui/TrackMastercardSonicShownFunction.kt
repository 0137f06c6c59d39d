/*
 * Wraps an UpdateParkingViewModel as a no-argument callable that calls its
 * trackMastercardSonicShown; UpdateParkingPopupContent builds one per view model and hands it to
 * the popup.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel

internal class TrackMastercardSonicShownFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as UpdateParkingViewModel).trackMastercardSonicShown()
    }
}
