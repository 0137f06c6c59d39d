package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import net.quarotro.android.parking.note.common.ParkingNote
import unnamed.CollectableFlow
import unnamed.OngoingParking
import unnamed.ValueCollector
import unnamed.ValueHolder

class ParkingNoteFlow(
    private val source: ValueHolder<OngoingParking>
) : CollectableFlow<ParkingNote.Input> {
    override suspend fun collect(collector: ValueCollector<ParkingNote.Input>) {
        // Every session value the holder emits is forwarded through a wrapping collector, so note
        // inputs arrive one per session update.
        source.collect(ParkingNoteFlowCollector(collector))
    }
}
