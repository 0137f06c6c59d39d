/*
 * Describes the central map pin as a state stream: hidden, hovering a parking area with its number
 * and type, or over no area.
 */
package net.quarotro.android.map.main.viewmodel

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.epclient.web.data.ParkingAreaType

/**
 * Determines the state of the central pin. See [CentralPinImpl].
 */
interface CentralPin {

    val states: StateFlow<PinState>

    sealed interface PinState {
        data object Hidden : PinState

        data class HoveredArea(
            val areaNumber: Long,
            val areaType: ParkingAreaType,
        ) : PinState

        data object NoArea : PinState
    }
}
