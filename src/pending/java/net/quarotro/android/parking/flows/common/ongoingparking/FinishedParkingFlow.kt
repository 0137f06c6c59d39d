package net.quarotro.android.parking.flows.common.ongoingparking

import unnamed.CollectableFlow
import unnamed.ValueCollector

class FinishedParkingFlow(
    private val upstream: CollectableFlow<OngoingParkingState>,
) : CollectableFlow<OngoingParkingState.Finished> {
    override suspend fun collect(collector: ValueCollector<OngoingParkingState.Finished>) {
        // Each collect wraps the given collector, so filtering happens per collection and nothing
        // is shared between collectors.
        upstream.collect(FinishedParkingCollector(collector))
    }
}
