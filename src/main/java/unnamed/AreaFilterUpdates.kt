package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * The map filters currently switched on, for the layers that filter parking areas by them.
 */
interface AreaFilterUpdates {
    val state: StateFlow<Set<FilterType>>
}
