package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import unnamed.DestinationLocator
import unnamed.NavigationStateProvider

public class MoveCameraOnClusterClick(
    private val clickedFeatures: NavigationStateProvider,
    internal val moveCameraCenter: DestinationLocator,
) {

    /**
     * Runs until the scope is cancelled; ticks that are not a cluster click map to null
     * and are dropped before the camera moves.
     */
    public fun startListening(scope: CoroutineScope) {
        ClusterClickFilterFlow(ClusterClickMapFlow(clickedFeatures.observeClickedFeatures()))
            .onEach(ClusterDestinationLambda(this))
            .launchIn(scope)
    }
}
