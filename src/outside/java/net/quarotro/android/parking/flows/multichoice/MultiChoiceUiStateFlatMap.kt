/*
 * Called once per vehicle emitted under transformLatest, it forwards every state from
 * AllowedDurationFlowBuilder, which wraps a collector holding this area, vehicle, header and
 * names.
 */
package net.quarotro.android.parking.flows.multichoice

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.AllowedDurationFlowBuilder
import unnamed.ParkingAreaTicketInfo
import unnamed.Vehicle

private class MultiChoiceUiStateFlatMap(private val viewModel: MultiChoiceParkingFlowViewModel, private val area: ParkingArea, private val header: ParkingAreaTicketInfo, private val primaryName: String?, private val secondaryName: String?) : suspend (FlowCollector<MultiChoiceState>, Vehicle?) -> Unit {
    override suspend fun invoke(result: FlowCollector<MultiChoiceState>, vehicle: Vehicle?) {
        // emitAll suspends until the built flow completes or the next vehicle emission cancels it.
        result.emitAll(AllowedDurationFlowBuilder(MultiChoiceUiStateCollector(viewModel, area, vehicle, header, primaryName, secondaryName)))
    }
}
