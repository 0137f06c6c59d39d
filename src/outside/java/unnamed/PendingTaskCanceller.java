/*
 * Completion listener that runs however the task finishes. It removes the task's id from the
 * registry's tasks collection and then cancels the pending timeout.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class PendingTaskCanceller implements OnCompleteListener {
    public final TaskRegistry registry;
    public final String taskId;
    public final ScheduledFuture timeout;

    public PendingTaskCanceller(TaskRegistry taskRegistry, String taskId, ScheduledFuture timeout) {
        this.registry = taskRegistry;
        this.taskId = taskId;
        this.timeout = timeout;
    }

    @Override
    public final void onComplete(Task task) {
        TaskRegistry taskRegistry = this.registry;
        String id = this.taskId;
        ScheduledFuture scheduledFuture = this.timeout;
        // The removal happens while holding the lock on the registry's tasks collection.
        synchronized (taskRegistry.tasks) {
            taskRegistry.tasks.remove(id);
        }
        // cancel(false) keeps the timeout from firing without interrupting it if it is already
        // running.
        scheduledFuture.cancel(false);
    }
}
