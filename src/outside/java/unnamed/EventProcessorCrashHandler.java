/*
 * Runs when a thread dies with an uncaught exception, and works only through the dispatcher's
 * logger, its e flag and its queue b.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.internal.events.DefaultEventProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

/**
 * Logs a failure of the event processor thread, sets the processor's stop flag and releases
 * everyone waiting on a queued message.
 */
public final class EventProcessorCrashHandler implements Thread.UncaughtExceptionHandler {
  public final DefaultEventProcessor.c dispatcher;

  public EventProcessorCrashHandler(DefaultEventProcessor.c dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    DefaultEventProcessor.c dispatcher = this.dispatcher;

    dispatcher.m.logger.log(LDLogLevel.ERROR,
        "Event processor thread was terminated by an unrecoverable error. No more analytics events will be sent. {} {}",
        e,
        LogValues.stackTrace(e)
    );
    dispatcher.e.set(true);

    ArrayList all = new ArrayList();
    // drainTo empties b in one call; each drained message with a non-null semaphore c gets one
    // release, and messages without one are just dropped.
    dispatcher.b.drainTo(all);
    for (Iterator it = all.iterator(); it.hasNext(); ) {
      DefaultEventProcessor.d message = (DefaultEventProcessor.d) it.next();
      Semaphore reply = message.c;
      if (reply != null) {
        reply.release();
      }
    }
  }
}
