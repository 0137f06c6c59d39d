package net.quarotro.android.location.impl

import android.location.Location
import unnamed.CollectableFlow
import unnamed.SharedFlowWrapper
import unnamed.ValueCollector

class LiveLocationEnabledFlow(
    private val upstream: SharedFlowWrapper<Pair<Location?, Boolean>>,
) : CollectableFlow<Boolean> {
    /**
     * Emits only the Boolean half of each pair; the location is dropped, and repeated equal values
     * are passed on as they come.
     */
    override suspend fun collect(collector: ValueCollector<Boolean>) {
        upstream.upstream.collect { pair ->
            collector.emit(pair.second)
        }
    }
}
