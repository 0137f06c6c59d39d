/*
 * Emits exactly one value: the area for the view model's parkingAreaId, fetched through
 * refreshParkingArea with false and unwrapped by getParkingAreaOrNull, so downstream can receive
 * null.
 */
package net.quarotro.android.parking.flows.multichoice

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull

private class MultiChoiceParkingAreaCollector(private val viewModel: MultiChoiceParkingFlowViewModel) : suspend (FlowCollector<ParkingArea?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ParkingArea?>) {
        collector.emit(getParkingAreaOrNull(viewModel.parkingAreaRepo.refreshParkingArea(viewModel.parkingAreaId, false)))
    }
}
