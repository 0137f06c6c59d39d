/*
 * Wraps a source flow for the base class b. Method i returns a copy over the same source with the
 * given context, capacity and overflow settings, j returns the source itself, and l collects the
 * source straight into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class FlowSharingOperator<T>(
    source: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
) : kotlinx.coroutines.flow.internal.b<T, T>(capacity, source, context, overflow) {

    override fun i(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        FlowSharingOperator(d, context, capacity, onBufferOverflow)

    override fun j() = d

    override suspend fun l(collector: FlowCollector<T>) {
        d.collect(collector)
    }

}
