package net.quarotro.android.map.viewmodel

import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Passes on only CameraEvent.Tap values from the upstream flow.
 */
class FilterIsInstanceFlow(private val upstream: CollectableFlow<Any>) : CollectableFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(FilterIsInstanceCollector<Any>(collector))
    }
}
