package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object ParkingNoteKeys {
    /**
     * Preference key of the parking note
     */
    @JvmField
    val parkingNoteKey: Preferences.Key<String> = stringPreferencesKey("parking_note_key")
}
