/*
 * Broadcasts filter toggles: toggle pushes into a shared flow with no replay and one buffer slot,
 * exposed read-only by toggles, so late collectors miss earlier toggles.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterStateHolder : FilterToggle {
    private val events = MutableSharedFlow<FilterType>(0, 1)

    override fun toggles() = events.asSharedFlow()

    override fun toggle(filterType: FilterType) {
        events.tryEmit(filterType)
    }
}
