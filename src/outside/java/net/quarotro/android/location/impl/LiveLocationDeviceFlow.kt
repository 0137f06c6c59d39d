/*
 * Turns each upstream pair's location into a DimensionProvider through
 * DefaultColorProvider.fromLocation and ignores the Boolean.
 */
package net.quarotro.android.location.impl

import android.location.Location
import kotlinx.coroutines.flow.Flow
import unnamed.DefaultColorProvider
import unnamed.DimensionProvider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.FlowCollector

class LiveLocationDeviceFlow(
    private val upstream: SharedFlow<Pair<Location?, Boolean>>,
) : Flow<DimensionProvider?> {
    override suspend fun collect(collector: FlowCollector<DimensionProvider?>) {
        upstream.collect { pair ->
            val location = pair.first
            // A missing location is emitted as null rather than skipped, so every upstream update
            // reaches the collector.
            collector.emit(
                if (location != null) DefaultColorProvider.fromLocation(location) else null,
            )
        }
    }
}
