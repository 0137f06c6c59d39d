/*
 * Pairs an unlimited channel and a mutex with a coroutine scope, and registers a handler that runs
 * when the scope's Job completes, if the scope has one.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ScopedChannelConsumer<T>(
    val scope: ContextCoroutineScope,
    onComplete: CompletionCallback,
    onUndeliveredElement: ConditionalLambda2,
    private val consumeMessage: suspend (T) -> Unit
) {
    val channel = ChannelFactory.createChannel<T>(Channel.UNLIMITED)
    val mutex = ConsumerMutex()

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion(
            ChannelCompletionHandler(onComplete, this, onUndeliveredElement)
        )
    }
}
