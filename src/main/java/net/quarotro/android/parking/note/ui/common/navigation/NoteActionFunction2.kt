package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NoteActionFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Casts the argument to NoteNavigation.NoteAction; a wrong type throws ClassCastException before
     * the callback runs.
     */
    override fun invoke(p1: Any?): Any? {
        val action = p1 as NoteNavigation.NoteAction
        (this.receiver as NoteNavigationCallbacks).handleNoteAction(action)
        return Unit
    }
}
