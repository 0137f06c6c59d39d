/*
 * A cold flow that runs block against each collector on every collect, through AbstractFlow's
 * checked collection.
 */
package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class AllowedDurationFlowBuilder<T>(
    val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
