package net.quarotro.android.map.main.viewmodel

import net.quarotro.android.epclient.web.data.ParkingAreaType

interface CentralPin {

    /**
     * Hidden means the pin is not drawn; NoArea means it is shown with no area under it.
     */
    sealed interface PinState {
        data object Hidden : PinState

        class HoveredArea(
            val areaNumber: Long,
            val areaType: ParkingAreaType,
        ) : PinState

        data object NoArea : PinState
    }
}
