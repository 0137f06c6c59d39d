/*
 * Exposes, as a one-argument function, a check of whether a NoteFlowViewModel's flowTypeProvider
 * resolves a number to ParkingNoteFlowType.Optional.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.note.common.ParkingNoteFlowType

internal class NoteFlowOptionalFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any Number becomes Long, so 3.7 is checked as 3; a non-number throws ClassCastException.
        val longValue = (p1 as Number).toLong()
        return (this.receiver as NoteFlowViewModel).flowTypeProvider.resolveFlowType(longValue) == ParkingNoteFlowType.Optional
    }
}
