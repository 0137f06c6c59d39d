/*
 * Wraps a flow of IndexedValue items so that collecting it emits just their values, with the
 * indices dropped.
 */
package net.quarotro.android.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DebounceStartingFromSecondMsFlow(val flow: Flow<IndexedValue<*>>) : Flow<Any?> {
    
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(DebounceStartingFromSecondMsCollector(collector))    
    }
}
