/*
 * Forwards to the wrapped collector only values that are CameraEvent.Tap, and drops any other
 * value, null included.
 */
package net.quarotro.android.map.viewmodel

import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector<T : Any>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CameraEvent.Tap) {
            collector.emit(value)
        }
    }
}
