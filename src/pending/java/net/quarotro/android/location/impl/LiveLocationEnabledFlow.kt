package net.quarotro.android.location.impl

import android.location.Location
import kotlinx.coroutines.flow.Flow
import unnamed.SharedFlowWrapper
import kotlinx.coroutines.flow.FlowCollector

class LiveLocationEnabledFlow(
    private val upstream: SharedFlowWrapper<Pair<Location?, Boolean>>,
) : Flow<Boolean> {
    /**
     * Emits only the Boolean half of each pair; the location is dropped, and repeated equal values
     * are passed on as they come.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.upstream.collect { pair ->
            collector.emit(pair.second)
        }
    }
}
