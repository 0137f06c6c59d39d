/*
 * Declares a Context extension giving a preferences DataStore named recents_data_store.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

class RecentsDataStoreHolder {
    val Context.recentsDataStore by
    preferencesDataStore(name = "recents_data_store")
}
