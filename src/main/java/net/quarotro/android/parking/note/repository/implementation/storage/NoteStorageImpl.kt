/*
 * Keeps, for each Long key, a short list of recent note strings, all stored as one JSON-encoded
 * RecentNotes value under a single DataStore preference. collectRecentNoteList decodes that value
 * on every DataStore emission and picks one key's list. saveNote decodes, updates and re-encodes
 * the same value inside one edit. Both report failures to the error recorder instead of throwing.
 */
package net.quarotro.android.parking.note.repository.implementation.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import net.quarotro.android.parking.note.repository.declaration.exception.NoteException
import unnamed.CrashlyticsLogger
import unnamed.ParkingNoteKeys
import unnamed.RecentNotes

class NoteStorageImpl(
    private val dataStore: DataStore<Preferences>,
    private val errorRecorder: CrashlyticsLogger
) {

    /**
     * Unknown JSON fields are skipped, so stored data with extra properties still decodes.
     */
    private val jsonLazy = Json { ignoreUnknownKeys = true }

    fun collectRecentNoteList(licencePlateTimestamp: Long): Flow<List<String>> {
        return dataStore.data.map { preference ->
            val jsonString = preference[ParkingNoteKeys.parkingNoteKey].orEmpty()
            // A missing or blank preference is treated as no notes rather than as invalid JSON.
            val map = if (jsonString.isNotBlank()) {
                jsonLazy.decodeFromString(
                    RecentNotes.serializer(),
                    jsonString
                )
            } else {
                RecentNotes()
            }
            map.notes[licencePlateTimestamp] ?: emptyList()
        }.catch { ex ->
            errorRecorder.logException(
                NoteException.Parsing(
                    message = "Failed to load cached notes",
                    cause = ex
                )
            )
            // After the error is logged, one empty list is emitted and the flow then completes, so
            // later DataStore changes are not delivered to this collector.
            emit(emptyList())
        }
    }

    suspend fun saveNote(
        licencePlateTimestamp: Long,
        note: String
    ) {
        try {
            // The read, change and write happen inside one DataStore edit transaction.
            dataStore.edit { preferences ->
                val jsonString = preferences[ParkingNoteKeys.parkingNoteKey]
                val currentObj = jsonString?.let {
                    jsonLazy.decodeFromString(RecentNotes.serializer(), it)
                } ?: RecentNotes()
                val trimmed = note.trim()
                // A blank note leaves the content unchanged, though it is still re-encoded and
                // written.
                val updated = if (trimmed.isNotEmpty()) {
                    val existing = currentObj.notes.toMutableMap()
                    val list = existing[licencePlateTimestamp] ?: emptyList()
                    // Newest note first, without duplicates, keeping at most three
                    val newList = (listOf(trimmed) + list.filter { it != trimmed }).take(3)
                    // For example, with ["b","a","c"] stored, saving " a " gives ["a","b","c"].
                    existing[licencePlateTimestamp] = newList
                    RecentNotes(existing)
                } else {
                    currentObj
                }
                val newJsonString = jsonLazy.encodeToString(
                    RecentNotes.serializer(),
                    updated
                )
                preferences[ParkingNoteKeys.parkingNoteKey] = newJsonString
            }
        } catch (ex: Exception) {
            // Decoding or write failures are logged and swallowed, so the caller cannot tell that
            // the save failed.
            errorRecorder.logException(
                NoteException.Parsing(
                    message = "Failed to cache note",
                    cause = ex
                )
            )
        }
    }
}
