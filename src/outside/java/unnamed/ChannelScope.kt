package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Sending and closing go to the channel, scope members to the scope.
 */
internal class ChannelScope<T>(
    val scope: CoroutineScope,
    val channel: BufferedChannel<T>,
) : SendChannel2<T>, CoroutineScope by scope, SendChannel<T> by channel {
    // The cause is passed on to the channel.
    override fun close(cause: Throwable?): Boolean = channel.close(cause)
}
