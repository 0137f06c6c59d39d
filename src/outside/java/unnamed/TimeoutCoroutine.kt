/*
 * Runs as the timeout task of a scoped coroutine: when run fires, it cancels the coroutine with a
 * TimeoutCancellationException. The message comes from the context's delay when that delay
 * implements TimeoutDiagnostics and returns one; otherwise a default message naming timeMillis is
 * used.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

class TimeoutCoroutine<U, T : U>(
  @JvmField val timeMillis: Long,
  uCont: ContinuationImpl
) : ScopeCoroutine<T>(uCont, uCont.context), Runnable {
  override fun run() {
    val diagnostics = context.delay as? TimeoutDiagnostics
    val message = if (diagnostics != null) {
      timeMillis.toDuration(DurationUnit.MILLISECONDS)
      diagnostics.timeoutMessage() ?: "Timed out waiting for $timeMillis ms"
    } else {
      "Timed out waiting for $timeMillis ms"
    }
    cancelCoroutine(TimeoutCancellationException(message, this))
  }

  override fun nameString(): String {
    return super.nameString() + "(timeMillis=$timeMillis)"
  }
}
