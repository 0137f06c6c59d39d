/*
 * Passes on only the Boolean of each upstream pair, so collectors see the enabled flag and never
 * the location.
 */
package net.quarotro.android.location.impl

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.FlowCollector

class LiveLocationEnabledFlow(
    private val upstream: SharedFlow<Pair<Location?, Boolean>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A SharedFlow never completes, so this collection ends only when the collector is
        // cancelled.
        upstream.collect { pair ->
            collector.emit(pair.second)
        }
    }
}
