/*
 * Converts each OngoingParking it receives into a NoteSummary and emits it downstream, one output
 * per input, in arrival order.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import unnamed.NoteSummary
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector

class ParkingNoteFlowCollector(
    private val downstream: FlowCollector<NoteSummary>
) : FlowCollector<OngoingParking> {
    override suspend fun emit(value: OngoingParking) {
        downstream.emit(NoteSummary(value))
    }
}
