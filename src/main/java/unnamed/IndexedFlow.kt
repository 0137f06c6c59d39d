/*
 * Flow that pairs each upstream value with its zero-based position.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * Wraps each emitted value in `IndexedValue(index, value)`.
 */
class IndexedFlow<Entry>(
    private val upstream: Flow<Entry>,
) : Flow<IndexedValue<Entry>> {

    override suspend fun collect(collector: FlowCollector<IndexedValue<Entry>>) {
        // A new counter is created per collect, so each collection restarts at 0. The postfix ++
        // gives the first value 0, then 1.
        val counter = Ref.IntRef()
        upstream.collect { value ->
            collector.emit(IndexedValue(counter.element++, value))
        }
    }

}
