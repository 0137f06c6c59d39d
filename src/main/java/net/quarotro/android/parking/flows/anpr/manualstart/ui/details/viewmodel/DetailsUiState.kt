/*
 * Describes the parking area section of the details screen as loading, failed, or filled with
 * fields ready for display.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.ParkingAreaInfo2

sealed interface DetailsUiState {
    data object Loading : DetailsUiState
    data object Error : DetailsUiState

    /**
     * Data also implements ParkingAreaInfo2 by mapping its own fields: operator name becomes name,
     * area name becomes address, and area number becomes zoneName, so it can be passed wherever a
     * ParkingAreaInfo2 is expected.
     */
    data class Data(
        val areaName: String,
        val areaNumber: String,
        val parkingOperatorName: String,
        override val parkingAreaType: ParkingAreaType?,
        val message: String,
        val stickerRequirement: StickerRequirement,
        val minDuration: Long?,
        val maxDuration: Long?,
    ) : DetailsUiState, ParkingAreaInfo2 {
        override val name: String get() {
            return parkingOperatorName
        }

        override val address: String get() {
            return areaName
        }

        override val zoneName: String get() {
            return areaNumber
        }
    }
}
