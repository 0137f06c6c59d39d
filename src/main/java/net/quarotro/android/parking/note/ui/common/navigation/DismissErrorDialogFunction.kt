/*
 * Wraps a no-argument call to dismissErrorDialog on a NoteNavigationCallbacks receiver as a
 * function object.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissErrorDialogFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (this.receiver as NoteNavigationCallbacks).dismissErrorDialog()
        // Returns Unit; whatever dismissErrorDialog yields is discarded.
        return Unit
    }
}
