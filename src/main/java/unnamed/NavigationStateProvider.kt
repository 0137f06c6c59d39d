package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * Gives access to the clicked map features' shared flow.
 */
interface NavigationStateProvider {
    fun observeClickedFeatures(): SharedFlow<ClickedMapFeatures>
}
