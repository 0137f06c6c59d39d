package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * The user's taps on a map filter: toggle reports one, toggles streams them to the listeners
 * that persist the change.
 */
interface FilterToggle {
    fun toggles(): Flow<FilterType>

    fun toggle(filterType: FilterType)
}
