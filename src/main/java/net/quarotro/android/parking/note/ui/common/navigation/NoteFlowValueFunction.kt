/*
 * Exposes, as a one-argument function, the flow type that a NoteFlowViewModel's flowTypeProvider
 * resolves for a number.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NoteFlowValueFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Int and Double arguments both become Long, so 2.9 resolves as 2.
        val longValue = (p1 as Number).toLong()
        return (this.receiver as NoteFlowViewModel).flowTypeProvider.resolveFlowType(longValue)
    }
}
