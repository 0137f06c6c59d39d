/*
 * Publishes interaction events through a single shared flow that buffers 16 extra events and drops
 * the oldest one when that buffer is full.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class EventEmitter : EventSink3 {
    override val events = createSharedFlow(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun emit(event: InteractionEvent) {
        events.emit(event)
    }

    override fun tryEmit(event: InteractionEvent) = events.tryEmit(event)
}
