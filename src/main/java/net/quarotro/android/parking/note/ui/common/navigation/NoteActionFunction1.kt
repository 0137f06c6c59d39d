package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NoteActionFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The argument is cast to NoteNavigation.NoteAction, so any other type throws ClassCastException
     * rather than being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        val action = p1 as NoteNavigation.NoteAction
        (this.receiver as NoteNavigationCallbacks).handleNoteAction(action)
        return Unit
    }
}
