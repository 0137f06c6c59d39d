/*
 * Double-checked locking on a volatile flag keeps injection to a single call even when broadcasts
 * arrive on several threads. Injection only happens when a subclass's onReceive reaches this one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.quarotro.android.web.services.PreLoadBroadcastReceiver;

/**
 * Hilt base of PreLoadBroadcastReceiver: injects it from the app's component on its first broadcast.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((PreLoadBroadcastReceiverEntryPoint) ComponentLookup.fromContext(context)).inject((PreLoadBroadcastReceiver) this);
                    // Set only after inject returns, so an injection that throws leaves the flag
                    // false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }

    public BaseBroadcastReceiver() {
    }
}
