/*
 * Turns the per-category selected account IDs in a Preferences DataStore into a flow of maps, and
 * writes one category's ID at a time. Reads and writes both address entries through the V2 key
 * scheme from AccountStorageKeys, so keys from older layouts are invisible here.
 */
package net.quarotro.android.accountrepo.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.quarotro.android.accountrepo.storage.AccountStorage.SelectedAccountCategory
import net.quarotro.android.accountrepo.storage.AccountStorageMigrations.AccountStorageKeys

class AccountStorageImpl(
    private val dataStore: DataStore<Preferences>
) : AccountStorage {

    override val selectedAccounts: Flow<Map<SelectedAccountCategory, String>> = dataStore.data.map { prefs ->
        SelectedAccountCategory.entries
            .mapNotNull { category ->
                val key = AccountStorageKeys.V2.keyFor(category)
                // A category with no stored ID is dropped rather than mapped to null, so the map
                // can be empty or partial, e.g. only a parking ID stored gives {PARKING=id}.
                val id = prefs[key] ?: return@mapNotNull null
                category to id
            }
            .toMap()
    }

    override suspend fun setSelectedAccountID(category: SelectedAccountCategory, id: String) {
        // edit applies the change as one atomic read-modify-write, replacing any earlier ID for
        // this category and leaving other categories unchanged.
        dataStore.edit { mutablePreferences: MutablePreferences ->
            mutablePreferences[AccountStorageKeys.V2.keyFor(category)] = id
        }
    }
}
