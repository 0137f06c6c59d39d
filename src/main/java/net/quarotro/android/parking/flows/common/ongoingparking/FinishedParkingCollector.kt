/*
 * Forwards only Finished parking states to the downstream collector and drops all other states;
 * FinishedParkingFlow uses it to filter upstream.
 */
package net.quarotro.android.parking.flows.common.ongoingparking

import kotlinx.coroutines.flow.FlowCollector

class FinishedParkingCollector(
    private val downstream: FlowCollector<OngoingParkingState.Finished>,
) : FlowCollector<OngoingParkingState> {
    override suspend fun emit(value: OngoingParkingState) {
        (value as? OngoingParkingState.Finished)?.let { downstream.emit(it) }
    }
}
