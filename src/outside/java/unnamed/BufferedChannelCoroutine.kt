/*
 * A coroutine that also acts as a ChannelWithBuffer by passing every channel operation, including
 * send, receive, select, iteration and close handlers, to one wrapped BufferedChannel. It holds no
 * channel state of its own, so the channel's r, m, n and other members decide all results.
 * Cancellation touches both sides: cancel leads to v, which calls the channel's r with true and
 * then u on the coroutine. close calls r with false and never reaches u.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

open class BufferedChannelCoroutine<E : Any?>(
  context: CoroutineContext,
  private val channel: BufferedChannel<E>,
) : kotlinx.coroutines.a<kotlin.Unit>(context, true), ChannelWithBuffer<E> {
  public final override fun getOnReceive(): ReceiveClause = channel.i()

  public final override fun getOnReceiveCatching(): ReceiveClause = channel.j()

  public final override operator fun iterator(): ChannelIterator<E> = channel.iterator()

  public final override fun cancel(cause: CancellationException?) {
    // Returns at once when already cancelled, so repeated cancel calls have no effect.
    if (isCancelled) return
    // A null cause is replaced with a new JobCancellationException built from z() and referencing
    // this coroutine.
    v(cause ?: JobCancellationException(z(), null, this))
  }

  // Cancels the underlying channel first, then the coroutine itself
  public final override fun v(cause: CancellationException) {
    // The second argument to r is true here, unlike close, which passes false for the same call.
    channel.r(cause, true)
    u(cause)
  }

  /**
   * Closing affects only the channel and returns r's Boolean result, leaving the coroutine itself
   * running.
   */
  public final override fun close(cause: Throwable?): Boolean = channel.r(cause, false)

  public final override suspend fun receive(): E = channel.m()

  /**
   * Returns the channel's l() result untyped, as Any.
   */
  public final override fun getPollValue(): Any = channel.l()

  public final override fun invokeOnClose(handler: (Throwable?) -> kotlin.Unit) =
      channel.b(handler)

  public final override fun isClosedForSend(): Boolean = channel.o()

  public final override suspend fun sendItem(item: E) = channel.n(item)

  public final override fun selectWith(lambda: SuspendLambda): Any? = channel.H(lambda)

  /**
   * Returns the channel's raw d() result as Any, with no unwrapping.
   */
  public final override fun trySendItem(item: E): Any = channel.d(item)
}
