package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import unnamed.NoteSummary
import unnamed.OngoingParking
import unnamed.ValueCollector

class ParkingNoteFlowCollector(
    private val downstream: ValueCollector<NoteSummary>
) : ValueCollector<OngoingParking> {
    /**
     * Each session update becomes exactly one summary, with no filtering of repeated values.
     */
    override suspend fun emit(value: OngoingParking) {
        downstream.emit(NoteSummary(value))
    }
}
