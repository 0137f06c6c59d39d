/*
 * Schedules event work asynchronously. dispatch wraps the target, the event and the callback,
 * together with this dispatcher, in a ScheduledEventTask and hands it to the executor. dispatch
 * returns at once; when and on which thread the task runs depends on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDispatcher2 implements EventScheduler {

    /**
     * The logger is named after EventRuntime, not after this class.
     */
    public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendSource eventSink;
    public final WorkPlanner transport;
    public final EventStorage scheduler;
    public final SyncGuard failureHandler;

    public ExecutorDispatcher2(
            Executor executor,
            BackendSource eventSink,
            WorkPlanner transport,
            EventStorage scheduler,
            SyncGuard failureHandler) {
        this.executor = executor;
        this.eventSink = eventSink;
        this.transport = transport;
        this.scheduler = scheduler;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void dispatch(
            TransportTarget context, PendingEvent request, ScheduleCallback transportBackend) {
        ScheduledEventTask runnable = new ScheduledEventTask(this, context, transportBackend, request);
        executor.execute(runnable);
    }
}
