package net.quarotro.android.parking.flows.common.utils

import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow

/**
 * LastComeFirstServed uses the LIFO approach, the last one added to the queue is the first one to
 * be served.
 * In this way, when something already occupies the queue, once the top of the stack is finished it
 * forces it to serve the last one to be added (this is the one we want in a UI that displays stages
 * or composables above each other.
 */
public class LastComeFirstServed {
    private val servingQueue = mutableListOf<UUID>()
    /**
     * Replay of one lets a new collector see the current served id at once.
     */
    private val servedFlow = MutableSharedFlow<UUID?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    public fun canBeServed(): Flow<Boolean> {
        val uuid = UUID.randomUUID()
        // The id is registered when this is called, not when collection starts. The newest caller
        // becomes the served one, and earlier collectors then see false.
        servingQueue.add(uuid)
        if (servingQueue.isNotEmpty()) {
            servedFlow.tryEmit(servingQueue.last())
        }
        return servedFlow
            .map { it == uuid }
            .onCompletion {
                // When a collector stops, its id leaves the queue and the turn passes back to the
                // most recent remaining caller.
                servingQueue.remove(uuid)
                if (servingQueue.isNotEmpty()) {
                    servedFlow.tryEmit(servingQueue.last())
                }
            }
            .distinctUntilChanged()
    }
}
