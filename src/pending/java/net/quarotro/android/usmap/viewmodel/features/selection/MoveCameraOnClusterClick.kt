package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import unnamed.DestinationLocator
import unnamed.NavigationStateProvider

public class MoveCameraOnClusterClick(
    private val clickedFeatures: NavigationStateProvider,
    private val moveCameraCenter: DestinationLocator,
) {

    context(scope: CoroutineScope)
    /**
     * Runs until the context scope is cancelled; ticks that are not a cluster click map to null
     * and are dropped before the camera moves.
     */
    public fun startListening() {
        clickedFeatures
            .observeClickedFeatures()
            .map { it.toClusterClick() }
            .filter { it != null }
            .onEach { onClusterClicked(it!!) }
            .launchIn(scope)
    }

    private fun onClusterClicked(clickedMapFeature: ClusterClickedMapFeatureWrapper) {
        moveCameraCenter(clickedMapFeature.featureCenter)
    }
}
