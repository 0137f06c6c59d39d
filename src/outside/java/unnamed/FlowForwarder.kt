/*
 * Flow collector that forwards each emitted value, in order, to the target collection's send.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder<T>(
    private val target: ObservableCollection<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        target.send(value)
    }
}
