/*
 * Holds a NoteNavigationCallbacks receiver and, when invoked without arguments, calls its
 * navigateToNotes.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToNotesFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (this.receiver as NoteNavigationCallbacks).navigateToNotes()
        // Returns Unit, so callers get no result from navigateToNotes.
        return Unit
    }
}
