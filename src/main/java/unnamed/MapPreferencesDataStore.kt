package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The map's filter preferences (MapPreferencesStorageImpl's store): one per process.
 */
val Context.mapPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "map_preferences")
