/*
 * Wraps an upstream flow so that its collectors receive only the CameraEvent.Tap values, through
 * FilterIsInstanceCollector.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val upstream: Flow<Any>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstanceCollector<Any>(collector))
    }
}
