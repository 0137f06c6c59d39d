/*
 * A flow collector that throws the stored throwable as soon as any value is emitted, whatever that
 * value is.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThrowingFlowCollector(@JvmField val throwable: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw throwable
    }
}
