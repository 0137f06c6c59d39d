package net.quarotro.android.extensions

import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Strips the index from each IndexedValue and emits the bare value; no debouncing happens here.
 */
class DebounceStartingFromSecondMsFlow(val flow: CollectableFlow<IndexedValue<*>>) : CollectableFlow<Any?> {
    
    override suspend fun collect(collector: ValueCollector<Any?>) {
        flow.collect(DebounceStartingFromSecondMsCollector(collector))    
    }
}
