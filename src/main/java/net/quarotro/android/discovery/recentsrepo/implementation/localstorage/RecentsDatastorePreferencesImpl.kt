/*
 * Keeps a list of recently used items for each profile in a Preferences DataStore, stored as a
 * JSON string under a key built from the current profile's ssoId. The flow combines the stored
 * preferences with the profile status, so readers see the active profile's list, newest first.
 * Upsert and delete read the current profile once, then decode, change and re-encode the list
 * inside a single edit transaction. With a null ssoId, reads give an empty list and writes do
 * nothing.
 */
package net.quarotro.android.discovery.recentsrepo.implementation.localstorage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.ProfileStatusSource
import unnamed.RecentItem
import unnamed.RecentsRepository

class RecentsDatastorePreferencesImpl(
    private val dataStore: DataStore<Preferences>,
    private val profileStatusRepo: ProfileStatusSource,
) : RecentsRepository {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * A null id yields a null key, which callers treat as no profile; id 42 gives the key
         * "recents_42".
         */
        private fun recentsKey(id: Long?) =
            id?.let { stringPreferencesKey("recents_$it") }
    }

    override val recentsFlow: Flow<List<RecentItem>> = combine(
        dataStore.data,
        profileStatusRepo.getCurrent()
    ) { prefs, profileStatus ->
        val key = recentsKey(profileStatus.ssoId) ?: return@combine emptyList<RecentItem>()
        // A missing key or JSON that cannot be decoded both end as an empty list, so bad data
        // never fails the flow.
        prefs[key]?.let {
            try {
                json.decodeFromString(ListSerializer(RecentItem.serializer()), it)
            } catch (e: Exception) {
                emptyList()
            }
        }
            ?.sortedByDescending { recent -> recent.lastUpdated }
        // Recents are stored in json format in a string;
        // actual last updated timestamps set when upserting a recent
            ?: emptyList()
    }

    override suspend fun upsertRecent(item: RecentItem) {
        // The key is fixed when the call starts, so the edit writes to the profile that was
        // current at that moment.
        val key = recentsKey(profileStatusRepo.getCurrent().value.ssoId) ?: return
        dataStore.edit { prefs ->
            val list = prefs[key]?.let {
                try {
                    json.decodeFromString(ListSerializer(RecentItem.serializer()), it)
                        .toMutableList()
                } catch (e: Exception) {
                    mutableListOf()
                }
            } ?: mutableListOf()
            // Dropping any entry with the same id before inserting keeps at most one entry per id.
            list.removeAll { it.id == item.id }
            val now = System.currentTimeMillis()
            // Whether the provided item.lastUpdated is populated with an actual timestamp
            // or not, the following gets a snapshot of the current timestamp
            // to ensure the recent items are ordered from more recently used
            // to less recently used
            val updated = RecentItem(
                item.id,
                item.signageAreaCode,
                item.areaNumber,
                item.areaType,
                item.areaDisplayPoint,
                item.countryCode,
                item.areaName,
                item.operatorName,
                now
            )
            list.add(0, updated)
            // The saved list is ordered newest first and capped at 10 entries; with 10 stored
            // items and a new id, the oldest item is dropped.
            prefs[key] = json.encodeToString(
                ListSerializer(RecentItem.serializer()),
                list.distinct().sortedByDescending { it.lastUpdated }.take(10)
            )
        }
    }

    override suspend fun deleteRecent(id: Long) {
        val key = recentsKey(profileStatusRepo.getCurrent().value.ssoId) ?: return
        dataStore.edit { prefs ->
            // Nothing stored or unreadable data: leave the preferences untouched
            val list = prefs[key]?.let {
                try {
                    json.decodeFromString(ListSerializer(RecentItem.serializer()), it)
                        .toMutableList()
                } catch (e: Exception) {
                    return@edit
                }
            } ?: return@edit
            list.removeAll { it.id == id }
            // Removing the key when the list becomes empty sends the flow down its missing-key
            // path, which gives an empty list. Deleting an id that is not present rewrites the
            // same list unchanged.
            if (list.isEmpty()) {
                prefs.remove(key)
            } else {
                prefs[key] = json.encodeToString(ListSerializer(RecentItem.serializer()), list)
            }
        }
    }
}
