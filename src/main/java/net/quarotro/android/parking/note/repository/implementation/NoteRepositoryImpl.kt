/*
 * Reads recent notes from local storage and pushes note updates to the server. Results come back
 * as Result3 values instead of thrown errors. An update first stores a cleaned copy locally, then
 * calls the client, and turns HTTP, JSON and IO failures into NoteException.
 */
package net.quarotro.android.parking.note.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.parking.note.repository.declaration.exception.NoteException
import net.quarotro.android.parking.note.repository.declaration.network.request.NoteRequest
import net.quarotro.android.parking.note.repository.implementation.storage.NoteStorageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CrashlyticsLogger
import unnamed.NoteClient
import unnamed.NoteRecentListModel
import unnamed.Result3

class NoteRepositoryImpl(
    private val noteStorage: NoteStorageImpl,
    private val noteClient: NoteClient,
    private val errorRecorder: CrashlyticsLogger,
) {

    /**
     * The parking user's recent notes (newest first, as stored), each list wrapped in a
     * NoteRecentListModel.
     */
    fun collectRecentNoteList(parkingUserId: Long): Flow<NoteRecentListModel> =
        noteStorage.collectRecentNoteList(parkingUserId).map { NoteRecentListModel(it) }

    /**
     * The local save runs before the network call, so a note stays stored even if the request
     * later fails.
     */
    suspend fun updateNote(proposalId: Long, movementId: Long, note: String): Result3<Unit> {
        return try {
            val trimmedNote = note.trim()
            // The note is stored only when it has text and is not a placeholder. For example, "
            // n/a " trims to "n/a", which matches "N/A" when case is ignored, so nothing is saved.
            if (trimmedNote.isNotEmpty() && !trimmedNote.equals("N/A", ignoreCase = true)) {
                noteStorage.saveNote(proposalId, trimmedNote)
            }

            // The request carries the note exactly as the caller passed it.
            val response = noteClient.updateNote(movementId, NoteRequest(note))

            if (response.isSuccessful) {
                Result3.Success(Unit)
            } else {
                // A non-success HTTP status becomes a Generic error that holds the status code and
                // message and has no cause. It is logged before it is returned.
                NoteException.Generic(
                    cause = null,
                    message = "Failed to update expense note: " +
                            "${response.code()} ${response.message()}",
                ).let {
                    errorRecorder.logException(it)
                    Result3.Failure(it)
                }
            }
        } catch (expected: JsonDataException) {
            // Malformed JSON is logged and returned as a Parsing failure.
            NoteException.Parsing("Failed to parse expense note response", expected)
                .also(errorRecorder::logException)
                .let { Result3.Failure(it) }
        } catch (expected: IOException) {
            // IO failures come back as Generic with the IOException as the cause.
            NoteException.Generic(
                cause = expected,
                message = "Failed to update expense note"
            ).let { Result3.Failure(it) }
        }
    }
}
