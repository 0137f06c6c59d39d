/*
 * Streams map filter preferences as a Flow and suspends to set one filter type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.discovery.mappreferences.declaration.FilterType

interface MapFilterRepository {
    val filters: Flow<MapFilterPreferences>
    suspend fun setFilter(filter: FilterType)
}
