/*
 * Counts the outcomes of a fixed number of tasks and settles one PendingTask when the counts add
 * up. The success, failure and cancel callbacks each update their counter while holding lock. Each
 * then calls checkCompletion, which decides the result.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener<T> implements TokenContinuation, FailureCallback, PaymentCancelCallback {
    public final int numTasks;

    public final PendingTask completion;

    public int successCount;

    public final Object lock = new Object();

    /**
     * Holds only the most recent failure; earlier exceptions are overwritten but still counted in
     * failureCount.
     */
    public Exception exception;

    public boolean canceled;

    public int canceledCount;

    public int failureCount;

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.canceledCount++;
            this.canceled = true;
            checkCompletion();
        }
    }

    // Completes the pending task once every underlying task has finished.
    public final void checkCompletion() {
        int i = this.successCount;
        int i2 = this.failureCount + i + this.canceledCount;
        // Settles only when the total equals numTasks exactly. With numTasks 0 no callback ever
        // matches, and callbacks after the total passes numTasks settle nothing.
        if (i2 == this.numTasks) {
            Exception exc = this.exception;
            PendingTask pendingTask = this.completion;
            // Failure takes precedence over cancellation, and cancellation over success. Example:
            // 5 tasks with 2 failed and 1 canceled give "2 out of 5 underlying tasks failed".
            if (exc != null) {
                int i3 = this.failureCount;
                StringBuilder sb = new StringBuilder(String.valueOf(i3).length() + 8 + String.valueOf(i2).length() + 24);
                sb.append(i3);
                sb.append(" out of ");
                sb.append(i2);
                sb.append(" underlying tasks failed");
                pendingTask.setException(new ExecutionException(sb.toString(), this.exception));
            } else if (this.canceled) {
                pendingTask.setCanceled();
            } else {
                pendingTask.setResult(null);
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    public AllTasksListener(int i, PendingTask pendingTask) {
        this.numTasks = i;
        this.completion = pendingTask;
    }
}
