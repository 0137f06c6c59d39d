package net.quarotro.android.parking.flows.common.ongoingparking

import unnamed.ValueCollector

/**
 * Forwards only Finished states downstream and silently drops every other state.
 */
class FinishedParkingCollector(
    private val downstream: ValueCollector<OngoingParkingState.Finished>,
) : ValueCollector<OngoingParkingState> {
    override suspend fun emit(value: OngoingParkingState) {
        (value as? OngoingParkingState.Finished)?.let { downstream.emit(it) }
    }
}
