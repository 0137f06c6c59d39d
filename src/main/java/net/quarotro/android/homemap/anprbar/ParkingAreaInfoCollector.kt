/*
 * Converts the chosen parking, or its absence, into what the downstream collector receives: area
 * details or the NoParkingArea marker.
 */
package net.quarotro.android.homemap.anprbar

import unnamed.NoParkingArea
import unnamed.OngoingParking
import unnamed.ParkingAreaInfo
import kotlinx.coroutines.flow.FlowCollector

class ParkingAreaInfoCollector(
    private val collector: FlowCollector<Any>,
    viewModel: AnprBarViewModel
) : FlowCollector<OngoingParking?> {
    override suspend fun emit(value: OngoingParking?) {
        val info = if (value != null) {
            ParkingAreaInfo(
                value.operatorName.orEmpty(),
                value.areaName.orEmpty()
            )
        } else {
            NoParkingArea
        }
        collector.emit(info)
    }
}
