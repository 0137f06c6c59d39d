/*
 * Completion listener that reports failed tasks on a given executor. onComplete returns early for
 * tasks that succeeded or were cancelled. For a failed task it posts a FailureNotifyRunnable built
 * from this listener and the task, unless onCanceled has cleared the callback. Both methods reach
 * the callback under the same lock object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements TaskCompletionListener {

    public TaskFailureCallback callback;

    public final Executor executor;
    public final Object lock = new Object();

    public ExecutorTaskListener(@NonNull Executor executor, @NonNull TaskFailureCallback onFailureListener) {
        this.executor    = executor;
        this.callback = onFailureListener;
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            callback = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Only a failed task, one that neither succeeded nor was cancelled, gets past this check.
        if (task.isSuccessful() || task.isCanceled())  {
            return;
        }
        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }
        // The runnable is handed to the executor after the lock is released, so this call does not
        // hold the lock while the executor runs it.
        executor.execute(new FailureNotifyRunnable(this, task));
    }
}
