/*
 * Describes what the parking area details screen can show: still loading, a load error, or the
 * loaded area's data. The loaded data also serves as a ParkingAreaInfo2 by exposing three of its
 * own fields under that type's names.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.ParkingAreaInfo2

sealed interface ParkingAreaDetailsState {
    data class Data(
        val areaName: String,
        val areaNumber: String,
        val parkingOperatorName: String,
        override val parkingAreaType: ParkingAreaType?,
        val message: String,
        val stickerRequirement: StickerRequirement,
        val minDuration: Long?,
        val maxDuration: Long?
    ) : ParkingAreaDetailsState, ParkingAreaInfo2 {
        /**
         * The operator name is exposed as name, the area name as address, and the area number as
         * zoneName, so callers of ParkingAreaInfo2 read these fields without a copy.
         */
        override val name: String get() = parkingOperatorName
        override val address: String get() = areaName
        override val zoneName: String get() = areaNumber
    }

    data object Error : ParkingAreaDetailsState

    data object Loading : ParkingAreaDetailsState
}
