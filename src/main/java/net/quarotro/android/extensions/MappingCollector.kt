/*
 * Applies transform to each value and emits the result downstream in the same suspending call, so
 * exceptions pass straight through.
 */
package net.quarotro.android.extensions

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<Any?>, private val transform: Any?.() -> Any?) : FlowCollector<Any?> {
    
    override suspend fun emit(
        value: Any?
    ) {
        val transformedValue = value.transform()
        downstream.emit(transformedValue)
    }
}
