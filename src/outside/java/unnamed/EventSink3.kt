package unnamed

import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * A sink for [InteractionEvent]s.
 */
interface EventSink3 {
    /**
     * A flow of the emitted interaction events.
     */
    val events: SharedFlowImpl<InteractionEvent>

    /**
     * Emits an event to the [events] flow.
     */
    suspend fun emit(event: InteractionEvent)

    /**
     * Tries to emit an event to the [events] flow without suspending.
     * @return `true` if the event was emitted, `false` otherwise.
     */
    fun tryEmit(event: InteractionEvent): Boolean
}
