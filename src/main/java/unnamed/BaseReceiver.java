/*
 * Injects the notifications receiver once, on its first broadcast, by casting the component found
 * from the broadcast's context to NotificationsIntentReceiverEntryPoint.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.quarotro.android.messages.NotificationsIntentReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked injection; the volatile flag keeps later broadcasts from taking the lock.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((NotificationsIntentReceiverEntryPoint) ComponentLookup.fromContext(context)).inject((NotificationsIntentReceiver) this);
                    // The flag is set only after inject returns, so if injection throws, it is
                    // tried again on the next broadcast.
                    this.injected = true;
                }
            }
        }
    }

    public BaseReceiver() {
    }
}
