package net.quarotro.android.map.main.viewmodel

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.epclient.web.data.ParkingAreaType

/**
 * Determines the state of the central pin. See [CentralPinImpl].
 */
interface CentralPin {

    /**
     * Current pin state. A new collector receives the latest value immediately.
     */
    val states: StateFlow<PinState>

    /**
     * NoArea means no area is under the pin, Hidden means the pin is not shown, and HoveredArea
     * carries the area under the center.
     */
    sealed interface PinState {

        data object NoArea : PinState

        data object Hidden : PinState

        data class HoveredArea(val areaNumber: Long, val areaType: ParkingAreaType) : PinState
    }
}
