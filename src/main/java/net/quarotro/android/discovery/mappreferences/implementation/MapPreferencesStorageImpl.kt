/*
 * Persists map filter choices in a Preferences DataStore as a JSON-encoded set of FilterType under
 * one string key, plus a boolean flag. Reads go through a cold Flow that wraps dataStore.data and
 * decodes each snapshot. Writes toggle one filter inside a single edit block and then raise the
 * flag. clear() launches its wipe on a private scope, so it returns before the data is gone.
 */
package net.quarotro.android.discovery.mappreferences.implementation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import unnamed.Clearable
import unnamed.MapFilterPreferences
import unnamed.MapPreferencesStorage

internal class MapPreferencesStorageImpl(
    private val dataStore: DataStore<Preferences>,
    dispatcher: CoroutineDispatcher,
) : MapPreferencesStorage, Clearable {
    /**
     * The SupervisorJob keeps a failed clear from cancelling the scope, so later clear calls can
     * still launch.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    // Maps stored preferences to the filter state; missing or unreadable filters become an empty set.
    private class FilterFlow(private val source: Flow<Preferences>) : Flow<MapFilterPreferences> {

        private inner class FilterCollector(
            private val collector: FlowCollector<MapFilterPreferences>
        ) : FlowCollector<Preferences> {
            /**
             * Runs once per DataStore snapshot. Decode errors are caught here, so a corrupt stored
             * value yields an empty filter set instead of ending the downstream collection.
             */
            override suspend fun emit(value: Preferences) {
                val services = try {
                    val servicesStr = value[FILTERS_KEY]
                    if (servicesStr != null) {
                        filterSerializer.decodeFromString(SetSerializer(FilterType.serializer()), servicesStr)
                    } else {
                        emptySet<FilterType>()
                    }
                } catch (_: Exception) {
                    emptySet<FilterType>()
                }
                // An absent flag reads as false.
                val isEvcFilterUserSet = value[EVC_FILTER_KEY] ?: false
                collector.emit(MapFilterPreferences(
                    filters = services,
                    userSetEvcFilter = isEvcFilterUserSet
                ))
            }
        }

        override suspend fun collect(collector: FlowCollector<MapFilterPreferences>) {
            source.collect(FilterCollector(collector))
        }
    }

    override fun getFilterFlow(): Flow<MapFilterPreferences> = filtersFlow

    /**
     * A single wrapper instance is created, but each collect subscribes to dataStore.data on its
     * own.
     */
    private val filtersFlow: Flow<MapFilterPreferences> = FilterFlow(dataStore.data)

    /**
     * The read, toggle and write all happen in one edit block, so two calls cannot lose each
     * other's change. For example, stored {A} toggled with A becomes empty, and toggled with B
     * becomes {A, B}. An undecodable value restarts from empty, so toggling A gives {A}.
     */
    override suspend fun updateMapFilters(filterType: FilterType) {
        dataStore.edit { preferences ->
            val current = try {
                val servicesStr = preferences[FILTERS_KEY]
                if (servicesStr != null) {
                    filterSerializer.decodeFromString(SetSerializer(FilterType.serializer()), servicesStr).toMutableSet()
                } else {
                    mutableSetOf()
                }
            } catch (_: Exception) {
                mutableSetOf()
            }
            if(current.contains(filterType)) {
                current.remove(filterType)
            } else {
                current.add(filterType)
            }
            preferences[FILTERS_KEY] = filterSerializer.encodeToString(SetSerializer(FilterType.serializer()), current)

            // Any toggle sets the flag to true. Only clear() removes it.
            if(preferences[EVC_FILTER_KEY] != true)
                preferences[EVC_FILTER_KEY] = true
        }
    }

    override fun clear() {
        scope.launch {
            dataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }

    companion object {
        private val FILTERS_KEY = stringPreferencesKey("map_filters")
        private val EVC_FILTER_KEY = booleanPreferencesKey("userSetEvcFilter")

        /**
         * Reads and writes share this instance, so both sides use the same JSON settings.
         */
        private val filterSerializer = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = true
        }
    }
}
