/*
 * Ties a coroutine to a buffered channel and returns itself as its own item store. Cancellation
 * and completion are forwarded to that channel.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.d

class BufferedChannelCoroutine2<E>(
    context: CoroutineContext,
    channel: BufferedChannel<E?>
) : BufferedChannelCoroutine<E>(context, channel), ObservableCollection<E> {

    override val itemStore: BufferedChannelCoroutine2<E>
        get() = this

    override fun handleCancel(cause: Throwable, start: Boolean) {
        // The cause reaches d.a only when the channel call returns false and start is false.
        if (bufferedChannel.r(cause, false) || start) return
        d.a(c, cause)
    }

    override fun completeResume(state: Unit?) {
        bufferedChannel.g(null)
    }
}
