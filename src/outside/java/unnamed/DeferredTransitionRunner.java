/*
 * Cancels a pending transition at most once per instance. The flags are set under the object lock
 * and the callbacks run outside it. running stays true while the callbacks run, and waiting
 * threads are notified when it clears.
 */
package unnamed;

import androidx.transition.Transition;

@Deprecated
public final class DeferredTransitionRunner {
    public boolean cancelled;
    public TransitionCancellation pendingTransition;
    public boolean running;

    public final void cancel() {
        TransitionCancellation pending;
        synchronized (this) {
            // A second or later call returns at once without touching the pending transition.
            if (!this.cancelled) {
                this.cancelled = true;
                this.running = true;
                pending = this.pendingTransition;
            } else {
                return;
            }
        }
        try {
            if (pending != null) {
                Runnable runnable = pending.cancelAction;
                Transition transition = pending.transition;
                Runnable runnable2 = pending.endAction;
                // Without a cancel action the transition is cancelled and its end action runs;
                // otherwise only the cancel action runs.
                if (runnable == null) {
                    transition.cancel();
                    runnable2.run();
                } else {
                    runnable.run();
                }
            }
        } finally {
            // Runs in finally, so running is cleared and waiters are woken even if a callback
            // throws.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }
}
