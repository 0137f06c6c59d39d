/*
 * Runnable whose run cancels the held scheduled future, passing true so a task that is already
 * running gets interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureTask implements Runnable {
    public final ScheduledFuture future;

    public CancelFutureTask(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.cancel(true);
    }
}
