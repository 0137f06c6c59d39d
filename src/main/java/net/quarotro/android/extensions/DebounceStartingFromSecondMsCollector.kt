/*
 * Unwraps each IndexedValue and emits only its value downstream; any other value, null included,
 * makes the cast throw.
 */
package net.quarotro.android.extensions

import kotlinx.coroutines.flow.FlowCollector

class DebounceStartingFromSecondMsCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    
    override suspend fun emit(
        value: Any?
    ) {
        val indexedValue = value as IndexedValue<Any?>
        downstream.emit(indexedValue.value)
    }
}
