/*
 * Task wrapper that owns a PendingTask and returns itself from addOnSuccessListener, so calls can
 * be chained.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SuccessListenerTask extends TaskSourceBase {

    public final PendingTask task;

    public SuccessListenerTask() {
        super();
        this.task = new PendingTask();
    }

    @Override
    public final SuccessListenerTask addOnSuccessListener(@NonNull OnSuccessListener listener) {
        // The callback gets this wrapper as well as the caller's listener.
        VoidSuccessCallback completionCallback = new VoidSuccessCallback(this, listener);
        // The listener runs on MainThreadExecutor.INSTANCE, not on the thread that completes the
        // task.
        this.task.addOnSuccessListener(MainThreadExecutor.INSTANCE, completionCallback);
        return this;
    }
}
