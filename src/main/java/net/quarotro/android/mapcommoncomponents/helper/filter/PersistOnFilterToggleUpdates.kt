/*
 * Writes filter changes into the map filter repository. One path forwards each emitted toggle to
 * setFilter for as long as the scope stays active. The other path, for the Pmnl brand only, calls
 * setFilter with EVC once per call.
 */
package net.quarotro.android.mapcommoncomponents.helper.filter

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import net.quarotro.mobile.one_app_brand.OneAppBrand

import unnamed.BuildConfigChecker
import kotlinx.coroutines.CoroutineScope
import unnamed.FilterToggle
import unnamed.MapFilterRepository

class PersistOnFilterToggleUpdates(
    private val filterToggle: FilterToggle,
    private val mapPreferencesRepository: MapFilterRepository,
    private val appVersion: BuildConfigChecker,
) {
    fun listenForFilterToggles(scope: CoroutineScope) {
        filterToggle
            .toggles()
            .onEach { filterType -> mapPreferencesRepository.setFilter(filterType) }
            .launchIn(scope)
    }

    fun updateDefaultEvcFilter(scope: CoroutineScope) {
        scope.launch {
            // Takes only the current snapshot; later repository changes are not observed by this
            // coroutine.
            val lastState = mapPreferencesRepository.filters.first()
            if (appVersion.repository.getBrand() == OneAppBrand.Pmnl) {
                // When the user has already set the EVC filter, setFilter is not called, so their
                // choice is left alone.
                if (!lastState.userSetEvcFilter) {
                    mapPreferencesRepository.setFilter(FilterType.EVC)
                }
            }
        }
    }
}
