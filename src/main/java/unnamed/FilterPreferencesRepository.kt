/*
 * Map filter repository backed by map preferences storage: filters is the storage's flow, obtained
 * once at construction, and setFilter forwards each update to the storage.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

class FilterPreferencesRepository(val storage: MapPreferencesStorage) :
    MapFilterRepository {

    override val filters: Flow<MapFilterPreferences> = storage.getFilterFlow()

    override suspend fun setFilter(filter: FilterType) {
        storage.updateMapFilters(filter)
    }

}
