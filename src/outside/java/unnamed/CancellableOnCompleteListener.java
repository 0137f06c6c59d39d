/*
 * Passes task completion on to an executor unless cancel has already cleared the listener. The
 * lock guards the listener field, which cancel and onComplete share.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CancellableOnCompleteListener implements TaskCompletionListener {
    public final Executor executor;
    public final Object lock = new Object();
    public OnCompleteListener listener;

    public CancellableOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Delivery happens on the supplied executor, not on the thread that called onComplete.
        this.executor.execute(new TaskCompleteRunnable(this, task));
    }
}
