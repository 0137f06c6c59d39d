/*
 * Wraps the held OngoingParking source as a Flow by collecting it through
 * ParkingNoteFlowCollector. That collector converts each session before it reaches the caller's
 * collector.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import net.quarotro.android.parking.note.common.ParkingNote
import kotlinx.coroutines.flow.Flow
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueHolder

class ParkingNoteFlow(
    private val source: ValueHolder<OngoingParking>
) : Flow<ParkingNote.Input> {
    override suspend fun collect(collector: FlowCollector<ParkingNote.Input>) {
        source.collect(ParkingNoteFlowCollector(collector))
    }
}
