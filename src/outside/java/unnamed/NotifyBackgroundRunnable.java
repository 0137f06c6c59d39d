/*
 * A Runnable that reports a "went background" event and calls a(false) on each listener in the
 * owner's g collection, but only when i is set and h was still true.
 */
package unnamed;

public final class NotifyBackgroundRunnable implements Runnable {
    public final com.launchdarkly.sdk.android.a.a_2 callbacks;

    public NotifyBackgroundRunnable(com.launchdarkly.sdk.android.a.a_2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // getAndSet clears h atomically, so concurrent runs report at most one transition until h
        // is set again.
        com.launchdarkly.sdk.android.a.a_2 current = callbacks;
        // Only the first transition to the background is reported to the listeners
        if (current.this$0.i && current.this$0.h.getAndSet(false)) {
            current.this$0.c.a("went background");
            for (com.launchdarkly.sdk.android.p.b listener : current.this$0.g) {
                listener.a(false);
            }
        }
    }
}
