/*
 * Turns the repository's filter stream into a StateFlow of just the active filter set, kept hot in
 * the given scope so readers can get the current value synchronously.
 */
package net.quarotro.android.mapcommoncomponents.helper.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

import unnamed.AreaFilterUpdates
import unnamed.MapFilterRepository

class AreaFilterUpdatesImpl(
    mapPreferencesRepo: MapFilterRepository,
    private val scope: CoroutineScope
) : AreaFilterUpdates {
    /**
     * Readers see an empty set until the repository first emits, and WhileSubscribed stops
     * collecting upstream once the last subscriber leaves.
     */
    override val state: StateFlow<Set<FilterType>> = mapPreferencesRepo.filters.map { it.filters }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            emptySet()
        )
}
