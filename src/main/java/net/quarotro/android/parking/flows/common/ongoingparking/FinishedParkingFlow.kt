/*
 * Exposes only the Finished states of an upstream parking-state flow; each collect starts a new
 * upstream collection through a filtering collector.
 */
package net.quarotro.android.parking.flows.common.ongoingparking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FinishedParkingFlow(
    private val upstream: Flow<OngoingParkingState>,
) : Flow<OngoingParkingState.Finished> {
    override suspend fun collect(collector: FlowCollector<OngoingParkingState.Finished>) {
        upstream.collect(FinishedParkingCollector(collector))
    }
}
