/*
 * Watches the parking areas on screen and, while auto-selection is enabled and no super zones are
 * shown, selects the only area closer than 50.0 to the device position. hasSuperZonesState mirrors
 * the super zone flow so the filter can read it synchronously. Nothing is collected until
 * listenForAutoSelection launches the pipeline.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import unnamed.CameraController
import kotlinx.coroutines.CoroutineScope
import unnamed.ParkingAreasOnScreen
import unnamed.ScreenStateHolder
import unnamed.SuperZonesOnScreen
import unnamed.SelectedParkingAreaFeature
import unnamed.USShouldAutoSelect

/**
 * This component handles auto-selection of parking areas in the proximity of the device.
 * Auto-selection is skipped while super zones are on screen.
 */
class AutoAreaSelection(
    private val parkingAreasOnScreen: ParkingAreasOnScreen,
    private val shouldAutoSelect: USShouldAutoSelect,
    private val selectedFeature: ScreenStateHolder,
    private val deviceLocationHandler: CameraController,
    private val superZonesOnScreen: SuperZonesOnScreen,
    val scope: CoroutineScope
) {
    /**
     * A null or empty list counts as no super zones; the value starts false, so auto-selection is
     * allowed before the first emission.
     */
    private val hasSuperZonesState: StateFlow<Boolean> = superZonesOnScreen.state
        .map { forFreeAreas -> !forFreeAreas.isNullOrEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Each call launches its own collector in the given scope, separate from the constructor
     * scope.
     */
    fun listenForAutoSelection(scope: CoroutineScope) {
        // Both flags are read when each emission arrives; emissions dropped here are not replayed
        // when the flags change later.
        parkingAreasOnScreen.flow().filter {
            shouldAutoSelect.shouldAutoSelect.value && !hasSuperZonesState.value
        }.onEach { areas ->
            val point = deviceLocationHandler.getCurrentDevicePositions()
            if (areas != null) {
                // With areas at distances 30 and 70 only one stays and is selected; with 30 and 40
                // two stay and nothing is selected.
                val closestAreas = areas.filter { it.calcDistanceTo(point) < 50.0 }
                // Only select automatically when exactly one area is close to the device.
                val closestArea = if (closestAreas.size == 1) closestAreas.first() else null
                if (closestArea != null) {
                    selectedFeature.onEvent(SelectedParkingAreaFeature(closestArea, autoSelected = true))
                }
            }
        }.map { Unit }.launchIn(
            scope
        )
    }
}
