package unnamed

import kotlinx.coroutines.flow.Flow

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * Thin delegate: both reading filter state and saving a filter go through storage.
 */
class FilterPreferencesRepository(val storage: MapPreferencesStorage) :
    MapFilterRepository {

    override val filters: Flow<MapFilterState> = storage.filterFlow

    override suspend fun setFilter(filter: FilterType) {
        storage.saveFilterType(filter)
    }

}
