package net.quarotro.android.homemap.anprbar

import unnamed.CollectableFlow
import unnamed.ValueCollector

class ParkingAreaInfoFlow(
    private val upstream: FirstAnprTimeFlow,
    private val viewModel: AnprBarViewModel
) : CollectableFlow<Any> {

    override suspend fun collect(collector: ValueCollector<Any>) {
        // Nothing runs until collected; each collect here starts a fresh collection of upstream.
        upstream.collect(ParkingAreaInfoCollector(collector, viewModel))
    }
}
