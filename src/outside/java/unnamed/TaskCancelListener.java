package unnamed;

import android.os.CancellationSignal;

/**
 * Links a CancellationSignal to a CancellableTask: when the signal is cancelled, the stored task's
 * cancel is called with null.
 */
public final class TaskCancelListener implements CancellationSignal.OnCancelListener {
    public final CancellableTask task;

    public TaskCancelListener(CancellableTask task) {
        this.task = task;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        this.task.cancel(null);
    }
}
