package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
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

    context(scope: CoroutineScope)
    public fun startListening() {
        // Each tap first runs the immediate hook, so a tap on nothing clears the selection, and
        // only non-null features go on to be selected after the camera move.
        clickedFeatures
            .observeClickedFeatures()
            .map { it.toSelectedFeature() }
            .onEach(::onSelectedFeatureImmediateHook)
            .filter { it != null }
            .onEach { onSelectedFeature(it!!) }
            .launchIn(scope)
    }

    /**
     * A null feature means the tap hit no selectable area, so the current parking area is
     * deselected and the camera stays put.
     */
    private fun onSelectedFeatureImmediateHook(feature: SelectedFeatureWrapper?) {
        if (feature == null) {
            selectedFeature.onParkingAreaDeselected()
            return
        }

        cameraCenterInternal(feature.featureCenter)
    }

    private fun onSelectedFeature(feature: SelectedFeatureWrapper) {
        selectedFeature.onParkingAreaSelected(feature.selectedFeature)
    }
}
