/*
 * Coroutine builders and helpers. launch and launchCoroutine merge the scope's context with the
 * given one, pick a lazy variant for LAZY start, and start it with the coroutine as receiver.
 * runBlocking drives the calling thread's event loop until its coroutine completes, then returns
 * the final state or rethrows its failure. withContext merges contexts and chooses between an
 * undispatched run and a dispatched run that may suspend. formatTemplate does lenient "%s"
 * formatting.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope

fun launch(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    function: (Any?, Any?) -> Any?
): ChannelProducer<Any?> {
  val newContext = CoroutineContextHelper.withConfig(scope, context)
  // Only the LAZY case passes function to the constructor, because a lazy start defers running it.
  val me: ChannelProducer<Any?> = if (start == CoroutineStart.LAZY) LazyChannelProducer<Any?>(newContext, function) else ChannelProducer<Any?>(newContext, true)
  me.start(start, me, function)
  return me
}


/**
 * Copies the id and generation into a WorkSpecId.
 */
fun WorkSpecItem.toSnapshot(): WorkSpecId = WorkSpecId(this.workSpecId, this.generation)

fun launchCoroutine(
  scope: CoroutineScope,
  context: CoroutineContext,
  start: CoroutineStart,
  function: (Any?, Any?) -> Any?
): LaunchedCoroutine {
  val newContext: CoroutineContext = CoroutineContextHelper.withConfig(scope, context)
  val me: LaunchedCoroutine = if (start == CoroutineStart.LAZY) ScopedCoroutine(newContext, function) else LaunchedCoroutine(newContext, true)
  me.start(start, me, function)
  return me
}


/**
 * Only supplies the empty context and DEFAULT start before delegating to launchCoroutine.
 */
fun launchCoroutineWithDefaults(
  scope: CoroutineScope,
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  function: (Any?, Any?) -> Any?
): LaunchedCoroutine {
  return launchCoroutine(scope, context, start, function)
}

@Throws(InterruptedException::class)
fun runBlocking(context: CoroutineContext, function: (Any?, Any?) -> Any?): Any? {
  val thread = Thread.currentThread()
  val key = ContinuationInterceptor
  val interceptor = context[key]
  val threadEventLoop: ThreadEventLoop?
  var newContext: CoroutineContext
  // With no interceptor, this thread's event loop is added so the body runs here; otherwise only
  // an existing thread-local loop is used, and it may be null.
  if (interceptor == null) {
    threadEventLoop = EventLoopHolder.current()
    val withEventLoop = context.plus(threadEventLoop)
    newContext = CoroutineContextHelper.mergeContexts(EmptyCoroutineContext, withEventLoop, true)
    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
    // The default dispatcher is added only when the merged context still has no interceptor.
    if (newContext !== defaultDispatcher && newContext[key] == null) {
      newContext = newContext.plus(defaultDispatcher)
    }
  } else {
    threadEventLoop = EventLoopHolder.threadLocal.get()
    newContext = CoroutineContextHelper.mergeContexts(EmptyCoroutineContext, context, true)
    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
    if (newContext !== defaultDispatcher && newContext[key] == null) {
      newContext = newContext.plus(defaultDispatcher)
    }
  }
  val coroutine = ThreadBlockingCoroutine<Any?>(newContext, thread, threadEventLoop)
  coroutine.start(CoroutineStart.DEFAULT, coroutine, function)
  val eventLoop = coroutine.eventLoop
  // The use count is held for the whole loop and released in finally, even when the loop throws.
  eventLoop?.incrementUseCount(false)
  try {
    // Process queued events of this thread until the coroutine completes
    while (true) {
      // processNextEvent gives the nanoseconds until the next event; with no loop the thread parks
      // until unparked.
      val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
      if (coroutine.hasCompleted()) {
        break
      }
      // Parking can end early or spuriously, so the loop rechecks completion each time.
      LockSupport.parkNanos(coroutine, parkNanos)
      // Thread.interrupted clears the flag; the coroutine is cancelled, and the loop still waits
      // until it actually completes.
      if (Thread.interrupted()) {
        coroutine.cancelWith(InterruptedException())
      }
    }
  } finally {
    eventLoop?.decrementUseCount(false)
  }
  // The final job state is unboxed; a FailedState rethrows its cause, and any other value is the
  // result.
  val state = StateBoxes.unbox(JobSupport.a_5.get(coroutine))
  val failed = if (state is FailedState) state else null
  if (failed != null) {
    throw failed.cause
  }
  return state
}


@Throws(InterruptedException::class)
fun runBlockingEmpty(function: (Any?, Any?) -> Any?): Any? =
  runBlocking(EmptyCoroutineContext, function)



@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, function: (Any?, Any?) -> Any?): Any? =
  suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldContext = continuation.context
    // When the fold over the added context yields false, plain plus is enough; otherwise the
    // contexts are combined with mergeContexts.
    val newContext = if (!context.fold(false, ContextFoldOperation(1) as (Boolean, CoroutineContext.Element) -> Boolean)) {
      oldContext.plus(context)
    } else {
      CoroutineContextHelper.mergeContexts(oldContext, context, false)
    }
    // Throws before any work if the job in the new context is no longer active.
    newContext.ensureActive()
    val result: Any?
    if (newContext === oldContext) {
      val scopeCoroutine = ScopeContinuationCoroutine<Any?>(continuation, newContext)
      result = UndispatchedStarts.startOrReturn(scopeCoroutine, true, scopeCoroutine, function)
    } else {
      val key = ContinuationInterceptor
      if (newContext[key] != oldContext[key]) {
        // Different dispatcher: start dispatched and suspend unless it already finished
        val dispatched = DispatchedCoroutine<Any?>(continuation, newContext)
        CancellableStarts.startCancellable(function, dispatched, dispatched)
        // The decision field is 0 while undecided, 1 once suspended and 2 once completed; a 2
        // means the result is already there and is read, while a 1 seen here throws.
        val decision = DispatchedCoroutine.e
        var outcome: Any? = COROUTINE_SUSPENDED
        while (true) {
          val current = decision.get(dispatched)
          if (current != 0) {
            if (current != 2) {
              throw IllegalStateException("Already suspended")
            }
            outcome = StateBoxes.unbox(JobSupport.a_5.get(dispatched))
            if (outcome is FailedState) {
              throw outcome.cause
            }
            break
          }
          // Winning the 0 to 1 swap marks the call suspended and returns COROUTINE_SUSPENDED;
          // losing the race loops to reread.
          if (decision.compareAndSet(dispatched, 0, 1)) {
            break
          }
        }
        result = outcome
      } else {
        val sameDispatcher = SameDispatcherCoroutine<Any?>(continuation, newContext)
        val callContext = sameDispatcher.callContext
        // With the same dispatcher, thread context elements are swapped in for the undispatched
        // run and restored in finally, even if function throws.
        val previousState = ThreadContextSwap.update(callContext, null)
        result = try {
          UndispatchedStarts.startOrReturn(sameDispatcher, true, sameDispatcher, function)
        } finally {
          ThreadContextSwap.restore(callContext, previousState)
        }
      }
    }
    result
  }

// Replaces each "%s" with the next argument; arguments left over are appended in brackets
@Suppress("UNCHECKED_CAST")
fun formatTemplate(s: String, vararg os: Any?): String {
  val args = os as Array<Any?>
  var valueIndex = 0
  var j = 0
  // Each argument is first turned into a string in place; a throwing toString is logged and
  // replaced by "<class@hash threw ExceptionClass>".
  while (j < args.size) {
    val value = args[j]
    val text: String
    if (value == null) {
      text = "null"
    } else {
      text = try {
        value.toString()
      } catch (e: Exception) {
        val identity = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
        Logger.getLogger("com.google.common.base.Strings")
          .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
            "Exception during lenientFormat for " + identity, e)
        "<" + identity + " threw " + e.javaClass.name + ">"
      }
    }
    args[j] = text
    j++
  }
  // The capacity guesses 16 characters per argument on top of the template length.
  val support = StringBuilder(s.length + args.size * 16)
  var sIndex = 0
  // Stops at the first missing "%s", so any extra placeholders stay literal. Example: "x=%s" with
  // 1 and 2 gives "x=" plus "1", then no further "%s" is found.
  while (valueIndex < args.size) {
    val placeholderIndex = s.indexOf("%s", sIndex)
    if (placeholderIndex == -1) {
      break
    }
    support.append(s, sIndex, placeholderIndex)
    support.append(args[valueIndex])
    valueIndex++
    sIndex = placeholderIndex + 2
  }
  support.append(s, sIndex, s.length)
  // Leftover arguments are appended in brackets, so that example ends as "x=1 [2]".
  if (valueIndex < args.size) {
    support.append(" [")
    support.append(args[valueIndex])
    var next = valueIndex + 1
    while (next < args.size) {
      support.append(", ")
      support.append(args[next])
      next++
    }
    support.append(']')
  }
  return support.toString()
}
