package net.quarotro.android.sharegooglemaps

import kotlinx.coroutines.flow.StateFlow
import unnamed.CollectableFlow
import unnamed.SingleEvent
import unnamed.ValueCollector

class MappedStateFlow(
    private val source: StateFlow<SingleEvent<String?>?>,
) : CollectableFlow<String?> {
    /**
     * Each collection wraps the collector anew, so the state's single event is consumed by
     * whichever collector receives it first.
     */
    override suspend fun collect(collector: ValueCollector<String?>) {
        source.collect(MappingCollector(collector))
    }
}
