/*
 * A coroutine bound to a thread that blocks while it runs, which also keeps an optional parent
 * event loop. Its override of q unparks the blocking thread so that a parked wait there can
 * resume.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(
    context: CoroutineContext,
    blockingThread: Thread,
    parentJob: CoroutineEventLoop?
) : kotlinx.coroutines.a<T>(context, true) {
    val blockingThread: Thread = blockingThread
    val parentJob: CoroutineEventLoop? = parentJob

    // Wakes the blocking thread unless this runs on that thread itself.
    override fun q(state: Any?) {
        val currentThread = Thread.currentThread()
        if (currentThread != this.blockingThread) {
            LockSupport.unpark(this.blockingThread)
        }
    }
}
