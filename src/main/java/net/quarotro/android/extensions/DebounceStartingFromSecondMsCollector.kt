package net.quarotro.android.extensions

import unnamed.ValueCollector

class DebounceStartingFromSecondMsCollector(private val downstream: ValueCollector<Any?>) : ValueCollector<Any?> {
    
    override suspend fun emit(
        value: Any?
    ) {
        // Unchecked cast; anything that is not an IndexedValue throws ClassCastException.
        val indexedValue = value as IndexedValue<Any?>
        downstream.emit(indexedValue.value)
    }
}
