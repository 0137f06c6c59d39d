/*
 * Base for coroutine work that pushes LRE updates into an optional channel. sendUpdate delivers
 * only while that channel is open, and cancelChannel stops the tracked job before closing it.
 */
package io.mitavik.api.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

open class UseCase<T>(val dispatcher: CoroutineDispatcher) {

    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the scope.
     */
    protected val scope = CoroutineScope(SupervisorJob())

    protected var lreChannel: Channel<LRE<T>>? = null

    var job: Job? = null

    suspend fun cancelChannel() {
        // Nothing to do when there is no channel or it is already closed
        if (lreChannel?.isClosedForSend != false) {
            return
        }
        cancelExistingJobs()
        lreChannel?.close()
    }

    internal suspend fun cancelExistingJobs() {
        // Suspends until the job has finished cancelling; does nothing when job is null.
        job?.cancelAndJoin()
    }

    suspend fun sendUpdate(lre: LRE<T>) {
        delay(5)
        if (lreChannel?.isClosedForSend == false) {
            try {
                lreChannel?.send(lre)
            } catch (e: ClosedSendChannelException) {
                // Closed after the check; the update is dropped.
            }
        }
    }

    internal suspend fun closeChannel() {
        // Sends made during this 500 ms wait still reach an open channel.
        delay(500)
        lreChannel?.close()
    }
}
