/*
 * Wraps a Timeout and passes each overridden call straight to delegate. Because delegate is a var,
 * reassigning it redirects all later reads and settings of timeouts and deadlines.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Forwards calls to a delegate.
 */
class ForwardingTimeout(
    @get:JvmName("delegate") var delegate: Timeout
) : Timeout() {

  /**
   * Returns the delegate's result rather than this, so calls chained on it bypass the wrapper.
   */
  override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
    return delegate.timeout(timeout, unit)
  }

  override fun timeoutNanos(): Long {
    return delegate.timeoutNanos()
  }

  override fun hasDeadline(): Boolean {
    return delegate.hasDeadline()
  }

  override fun deadlineNanoTime(): Long {
    return delegate.deadlineNanoTime()
  }

  override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
    return delegate.deadlineNanoTime(deadlineNanoTime)
  }

  override fun clearTimeout(): Timeout {
    return delegate.clearTimeout()
  }

  override fun clearDeadline(): Timeout {
    return delegate.clearDeadline()
  }

  @Throws(IOException::class)
  override fun throwIfReached() {
    delegate.throwIfReached()
  }
}
