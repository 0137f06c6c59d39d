/*
 * Declares three suspending waits, each of which reports a Boolean result.
 */
package unnamed

interface DelayScheduler {

    suspend fun awaitDelay(time: Long): Boolean

    suspend fun awaitDeadline(deadline: Long): Boolean

    suspend fun awaitTimed(time: Long, flag: Boolean, mode: Int): Boolean
}
