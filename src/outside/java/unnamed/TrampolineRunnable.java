/*
 * Runs tasks through a shared queue taken from SerializerKey.pendingTasks. A task started from
 * inside another task runs after the outer one returns, rather than nesting deeper on the call
 * stack.
 */
package unnamed;

import java.util.Deque;

public final class TrampolineRunnable implements Runnable {
    public final Runnable task;

    public TrampolineRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Deque queue = (Deque) SerializerKey.pendingTasks.get();
        // Fails fast if pendingTasks yields no queue.
        Preconditions2.checkNotNull(queue);
        Runnable localRunnable = this.task;
        queue.add(localRunnable);
        // Only the outermost call drains the queue; nested calls just enqueue.
        if (!(queue.size() > 1)) {
            // Runs the head, removes it, then runs whatever was enqueued meanwhile until the queue
            // is empty. Example: if A enqueues B while running, the queue becomes [A,B]; B's own
            // run only enqueues, then A finishes and is removed, and B runs next.
            do {
                localRunnable.run();
                queue.removeFirst();
                localRunnable = (Runnable) queue.peekFirst();
            } while (localRunnable != null);
        }
    }
}
