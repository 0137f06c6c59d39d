package unnamed

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * Storage for the map preferences.
 */
interface MapPreferencesStorage {
    /** Write */
    suspend fun saveFilterType(filterType: FilterType)

    /** Read */
    fun getFilterFlow(): CollectableFlow<FilterType>
}
