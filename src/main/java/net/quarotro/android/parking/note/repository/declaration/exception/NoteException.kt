/*
 * Errors the note repository returns, as a sealed hierarchy so callers can match every case.
 * Generic holds only an IOException cause or none, and Parsing accepts any Throwable.
 */
package net.quarotro.android.parking.note.repository.declaration.exception

import java.io.IOException

sealed class NoteException(
    override val message: String,
    override val cause: Throwable?,
) : Exception(message, cause) {

    data class Generic(
        override val cause: IOException?,
        override val message: String,
    ) : NoteException(message, cause)

    /**
     * Wraps JSON decoding failures. Its own hashCode and toString replace the data-class versions.
     */
    data class Parsing(override val message: String, override val cause: Throwable?) :
        NoteException(message, cause) {

        // Cause comes before message in the hash and the text form.
        override fun hashCode(): Int = (cause?.hashCode() ?: 0) * 31 + message.hashCode()

        override fun toString(): String = "Parsing(cause=$cause, message=$message)"
    }
}
