/*
 * Injects dependencies into the push token registration receiver when it gets its first broadcast.
 * Double-checked locking ensures that concurrent or repeated onReceive calls inject only once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver;

public abstract class PushTokenReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // This is checked again inside the lock because another thread may have finished
                // injecting while this one waited.
                if (!this.injected) {
                    ((PushTokenReceiverEntryPoint) ComponentLookup.fromContext(context)).inject((PushTokenRegistrationBroadcastReceiver) this);
                    // The flag is set only after inject returns, so an inject that throws leaves
                    // it false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }

    public PushTokenReceiverBase() {
    }
}
