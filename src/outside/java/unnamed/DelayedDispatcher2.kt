/*
 * Main dispatcher base whose invokeOnTimeout forwards every call, with the same arguments, to
 * MainDispatcherHolder.mainDispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract internal class DelayedDispatcher2 : PlatformMainDispatcher(), DelayedDispatcher {
  override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): TimeoutHandle {
    return MainDispatcherHolder.mainDispatcher.invokeOnTimeout(timeMillis, block, context)
  }
}
