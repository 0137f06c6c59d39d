/*
 * A Runnable with two actions. For id 0 it calls d on a Lifecycle with a LifecycleStateObserver.
 * For any other id it runs a wrapped Runnable and then drains a TaskQueueExecutor.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public LifecycleRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ((Lifecycle) this.target).d((LifecycleStateObserver) this.argument);
                break;
            default:
                Runnable runnable = (Runnable) this.target;
                TaskQueueExecutor taskQueueExecutor = (TaskQueueExecutor) this.argument;
                // drainQueue is in finally, so the queue is drained even when the wrapped task
                // throws; the exception still propagates.
                try {
                    runnable.run();
                    break;
                } finally {
                    taskQueueExecutor.drainQueue();
                }
        }
    }
}
