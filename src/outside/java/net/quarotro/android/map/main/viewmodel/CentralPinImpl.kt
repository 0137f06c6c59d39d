/*
 * Computes the central pin state from camera movement, zoom and the parking area under the map
 * center; each change of movement or zoom switches to a new branch and cancels the previous area
 * listener.
 */
package net.quarotro.android.map.main.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import net.quarotro.android.epclient.web.data.ParkingAreaType
import unnamed.ParkingAreaUnderCenter

class CentralPinImpl(
    isMoving: Flow<Boolean>,
    zoomLevelHolder: ZoomLevelHolder,
    private val parkingAreaUnderCenter: ParkingAreaUnderCenter
) : CentralPin {

    /**
     * Zoom is checked before movement, so a moving camera at 13.9 is Hidden, not NoArea; a null
     * zoom counts as 0.0.
     */
    val states = combine(isMoving, zoomLevelHolder.zoomLevel, ::Pair)
        .flatMapLatest { (isMoving, zoom) ->
            when {
                // The pin is hidden below zoom level 14
                (zoom ?: 0.0) < 14.0 -> flowOf(CentralPin.PinState.Hidden)
                isMoving -> flowOf(CentralPin.PinState.NoArea)
                else -> listenParkingAreasUnderPin()
            }
        }

    private fun listenParkingAreasUnderPin(): Flow<CentralPin.PinState> =
        parkingAreaUnderCenter.flow.map { mapFeature ->
            if (mapFeature != null) {
                // A missing area type falls back to UNKNOWN.
                CentralPin.PinState.HoveredArea(
                    areaNumber = mapFeature.areaNo,
                    areaType = mapFeature.areaType
                        ?: ParkingAreaType.UNKNOWN
                )
            } else {
                CentralPin.PinState.NoArea
            }
        }
}
