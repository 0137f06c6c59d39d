package unnamed

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * Filters are read as a stream; setting one suspends until it is applied.
 */
interface MapFilterRepository {
    fun getFilters(): StateStream<MapFilterState>
    suspend fun setFilter(filter: FilterType)
}
