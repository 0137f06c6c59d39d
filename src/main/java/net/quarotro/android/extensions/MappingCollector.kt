package net.quarotro.android.extensions

import unnamed.ValueCollector

class MappingCollector(private val downstream: ValueCollector<Any?>, private val transform: Any?.() -> Any?) : ValueCollector<Any?> {
    
    override suspend fun emit(
        value: Any?
    ) {
        // transform receives null values too, so it must handle them.
        val transformedValue = value.transform()
        downstream.emit(transformedValue)
    }
}
