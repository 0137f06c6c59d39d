/*
 * Runnable that calls a(true) on each listener in the g collection of the owner's enclosing
 * instance, in iteration order.
 */
package unnamed;

public final class NotifyListenersRunnable implements Runnable {
    public final com.launchdarkly.sdk.android.a.a_2 owner;

    public NotifyListenersRunnable(com.launchdarkly.sdk.android.a.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        for (com.launchdarkly.sdk.android.p.b listener : owner.this$0.g) {
            listener.a(true);
        }
    }
}
