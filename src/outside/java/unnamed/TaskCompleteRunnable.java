/*
 * A Runnable that passes a finished Task to the owner's current OnCompleteListener, if one is set,
 * while holding the owner's lock.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteRunnable implements Runnable {
    public final Task task;
    public final CancellableOnCompleteListener owner;

    public TaskCompleteRunnable(CancellableOnCompleteListener cancellableOnCompleteListener, Task task) {
        this.task = task;
        this.owner = cancellableOnCompleteListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CancellableOnCompleteListener cancellableOnCompleteListener = this.owner;
        // Code that also takes this lock cannot change the listener between the null check and the
        // call; a null listener means nothing is delivered.
        synchronized (cancellableOnCompleteListener.lock) {
            OnCompleteListener onCompleteListener = cancellableOnCompleteListener.listener;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(this.task);
            }
        }
    }
}
