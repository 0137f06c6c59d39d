/*
 * Models the area-details part of the screen as Loading, Data or Error. Data carries the display
 * fields and the duration limits, and it can also be passed wherever a ParkingAreaInfo2 is
 * expected.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel

import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.ParkingAreaInfo2

sealed interface ParkingAreaDetailsState {
    data object Loading : ParkingAreaDetailsState

    data class Data(
        val areaName: String,
        val areaNumber: String,
        val parkingOperatorName: String,
        override val parkingAreaType: ParkingAreaType?,
        val message: String,
        val minDuration: Long?,
        val maxDuration: Long?,
    ) : ParkingAreaDetailsState, ParkingAreaInfo2 {
        /**
         * The ParkingAreaInfo2 properties are remapped: name comes from the operator, address
         * comes from the area name and zoneName comes from the area number.
         */
        override val name: String
            get() = parkingOperatorName
        override val address: String
            get() = areaName
        override val zoneName: String
            get() = areaNumber
    }

    data object Error : ParkingAreaDetailsState
}
