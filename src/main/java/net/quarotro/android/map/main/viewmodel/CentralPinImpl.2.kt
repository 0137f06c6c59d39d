/*
 * Works out what the central pin should show from camera motion and zoom. The two camera flows are
 * combined into pairs, and each pair picks an inner flow that either hides the pin or follows the
 * parking area feature under the centre. The result is held as a StateFlow in the shared scope.
 */
package net.quarotro.android.map.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.ParkingAreaUnderCenter
import unnamed.ScreenDependencies

internal class CentralPinImpl(
    private val sharedScope: CoroutineScope,
    private val parkingAreaUnderCenter: ParkingAreaUnderCenter,
    cameraState: ScreenDependencies,
) : CentralPin {

    /**
     * Zoom is shared with a null start, so combine can emit before the timer reports a zoom, and a
     * null zoom keeps the pin hidden. flatMapLatest cancels the previous inner flow on each new
     * pair, so an area lookup never outlives a camera change.
     */
    override val states: StateFlow<CentralPin.PinState> =
        combine(
            cameraState.reader.animationFlow,
            cameraState.timer.stateFlow
                .map { it?.zoom }
                .stateIn(cameraState.settings, SharingStarted.WhileSubscribed(), null),
            ::Pair,
        )
            .flatMapLatest { (state, zoom) -> parkingAreaUnderCenter.pinStates(state, zoom) }
            .stateIn(
                scope = sharedScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = CentralPin.PinState.NoArea,
            )

    /**
     * No pin while the camera moves to a new centre or is zoomed out below the zoom the areas
     * show from (14, as OnZoomBelowMinImpl); otherwise the parking area under the centre, or none.
     */
    private fun ParkingAreaUnderCenter.pinStates(moving: Boolean, zoom: Double?): Flow<CentralPin.PinState> =
        if (moving || zoom == null || zoom < 14.0) {
            flowOf(CentralPin.PinState.Hidden)
        } else {
            state.map { feature ->
                val area = feature as ParkingAreaMapFeature?
                val areaType = area?.areaType
                // A feature whose areaType is null counts as no area, the same as a null feature,
                // so it yields NoArea and not HoveredArea.
                if (area == null || areaType == null) {
                    CentralPin.PinState.NoArea
                } else {
                    CentralPin.PinState.HoveredArea(area.areaNo, areaType)
                }
            }
        }
}
