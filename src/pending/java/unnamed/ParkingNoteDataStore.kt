package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The recent parking notes (NoteStorageImpl's store, under ParkingNoteKeys): one per process.
 */
val Context.parkingNoteDataStore: DataStore<Preferences> by preferencesDataStore(name = "parking_note")
