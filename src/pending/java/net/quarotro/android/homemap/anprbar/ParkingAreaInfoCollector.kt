package net.quarotro.android.homemap.anprbar

import unnamed.NoParkingArea
import unnamed.OngoingParking
import unnamed.ParkingAreaInfo
import unnamed.ValueCollector

class ParkingAreaInfoCollector(
    private val collector: ValueCollector<Any>,
    viewModel: AnprBarViewModel
) : ValueCollector<OngoingParking?> {
    override suspend fun emit(value: OngoingParking?) {
        val info = if (value != null) {
            // Missing operator or area names become empty strings rather than null.
            ParkingAreaInfo(
                value.operatorName.orEmpty(),
                value.areaName.orEmpty()
            )
        } else {
            // Null means no matching parking, signalled by NoParkingArea instead of null
            // downstream.
            NoParkingArea
        }
        collector.emit(info)
    }
}
