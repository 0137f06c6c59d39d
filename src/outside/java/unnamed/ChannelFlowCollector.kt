/*
 * Collects a flow by sending each emitted value to the element sink.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector<T>(
    val channel: ElementSink<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
