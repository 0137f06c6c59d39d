package unnamed

import kotlinx.coroutines.flow.Flow

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * Storage for the map preferences.
 */
interface MapPreferencesStorage {
    /** Write */
    suspend fun updateMapFilters(filterType: FilterType)

    /** Read */
    fun getFilterFlow(): Flow<MapFilterPreferences>
}
