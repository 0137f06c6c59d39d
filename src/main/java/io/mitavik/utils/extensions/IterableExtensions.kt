package io.mitavik.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Collects all flows and, once every flow is being collected, emits whether
 * every value seen so far was true.
 */
fun Iterable<Flow<Boolean>>.combineBools(): Flow<Boolean> {
    // count() walks the iterable once here and forEach walks it again, so the iterable must yield
    // the same flows both times.
    val totalCount = count()
    return channelFlow {
        var currentCount = 0
        // Starts true so an all-true set emits true; after any false, every later emission stays
        // false.
        var updatedState = true
        val lock = Mutex()
        forEach { flow ->
            launch {
                lock.withLock { currentCount++ }
                flow.collect { status ->
                    lock.withLock {
                        updatedState = updatedState && status
                        // Nothing is sent until every child has started collecting. An empty iterable
                        // launches nothing, so the flow completes without emitting.
                        if (currentCount == totalCount) send(updatedState)
                    }
                }
            }
        }
    }
}
