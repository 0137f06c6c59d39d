package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits exactly one value, possibly null, then completes.
 */
class SingleValueFlow(val value: Any?) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        collector.emit(value)
    }
}
