/*
 * Wraps a no-argument call to navigateToNotes on a NoteNavigationCallbacks receiver as a function
 * object.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToNotesFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Throws ClassCastException if the stored receiver is not NoteNavigationCallbacks.
     */
    override fun invoke(): Any? {
        (this.receiver as NoteNavigationCallbacks).navigateToNotes()
        return Unit
    }
}
