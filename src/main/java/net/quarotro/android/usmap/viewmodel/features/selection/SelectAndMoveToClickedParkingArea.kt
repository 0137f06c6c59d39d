package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import unnamed.MapCameraAnimator
import unnamed.NavigationStateProvider
import unnamed.ScreenStateHolder

/**
 * This class is responsible for listening to the clicked features and starting the flow of actions to apply after on the selected feature
 */
public class SelectAndMoveToClickedParkingArea(
    private val clickedFeatures: NavigationStateProvider,
    internal val selectedFeature: ScreenStateHolder,
    internal val cameraCenterInternal: MapCameraAnimator,
) {

    public fun startListening(scope: CoroutineScope) {
        // Each tap first sets the selection, so a tap on nothing clears it, and only taps on a
        // parking area go on to move the camera.
        ListenForSelectedFeatureFilteredFlow(
            ListenForSelectedFeatureMappedFlow(clickedFeatures.observeClickedFeatures())
                .onEach(SelectClickedFeatureAction(this)::invoke)
        )
            .onEach(ZoomToClickedPointAction(this)::invoke)
            .launchIn(scope)
    }
}
