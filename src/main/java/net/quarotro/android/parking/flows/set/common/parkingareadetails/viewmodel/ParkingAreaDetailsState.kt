/*
 * Describes the parking-area details screen as loading, error or loaded data, with the loaded case
 * also usable as ParkingAreaInfo2.
 */
package net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.ParkingAreaInfo2

/**
 * Sealed, so a when over these three cases can be exhaustive without an else branch.
 */
sealed interface ParkingAreaDetailsState {
    data object Loading : ParkingAreaDetailsState

    data object Error : ParkingAreaDetailsState

    data class Data(
        val areaName: String,
        val areaNumber: String,
        val parkingOperatorName: String,
        override val parkingAreaType: ParkingAreaType?,
        val message: String,
        val stickerRequirement: StickerRequirement,
        val minDuration: Long?,
        val maxDuration: Long?,
        val isFixedValidityOffSeason: Boolean,
        val freeTextTariffInfo: String?,
    ) : ParkingAreaDetailsState, ParkingAreaInfo2 {
        /**
         * Maps operator name to name, area name to address and area number to zoneName, so
         * ParkingAreaInfo2 readers see these fields under those labels.
         */
        override val name: String
            get() = parkingOperatorName
        override val address: String
            get() = areaName
        override val zoneName: String
            get() = areaNumber
    }
}
