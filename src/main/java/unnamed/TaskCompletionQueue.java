/*
 * Collects completion listeners and hands them a finished Task one at a time. add may run before
 * or during a flush. flush drains the queue until it is empty. The flushing flag makes a second
 * concurrent flush return at once, leaving the running one to deliver anything enqueued meanwhile.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class TaskCompletionQueue {
    public ArrayDeque queue;
    public boolean flushing;
    public final Object lock = new Object();

    public final void add(@NonNull TaskCompletionListener taskCompletionListener) {
        synchronized (this.lock) {
            // The queue is created lazily, so flush returns immediately until the first listener
            // has been added.
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(taskCompletionListener);
        }
    }

    public final void flush(@NonNull Task task) {
        synchronized (this.lock) {
            if (this.queue == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        // Listeners are called outside the lock so they may enqueue further listeners.
        while (true) {
            TaskCompletionListener taskCompletionListener;
            synchronized (this.lock) {
                // Each listener is removed as it is taken, so it is called once per add. The flag
                // is cleared under the lock in the same step that finds the queue empty, so a
                // listener added afterwards waits for the next flush.
                taskCompletionListener = (TaskCompletionListener) this.queue.poll();
                if (taskCompletionListener == null) {
                    this.flushing = false;
                    return;
                }
            }
            taskCompletionListener.onComplete(task);
        }
    }
}
