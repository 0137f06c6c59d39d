/*
 * A Flow that drops the first count upstream values and forwards every later one unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DropFlow<T>(
    val upstream: Flow<T>,
    val count: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh counter for each collect call, so every collector skips its own first values;
        // with count 2, upstream 1,2,3 emits only 3, and a count of zero or less skips nothing.
        var remaining = count

        upstream.collect { value ->
            if (remaining > 0) {
                remaining--
            } else {
                collector.emit(value)
            }
        }
    }
}
