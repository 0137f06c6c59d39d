/*
 * A broadcast receiver base that, on the first broadcast it gets, injects its dependencies through
 * the entry point looked up from the context, as an OngoingParkingNotificationEventReceiver, so
 * that subclass's fields are set before its own handling runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver;

public abstract class ParkingBaseReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked injection; the volatile flag keeps later broadcasts from taking the lock.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((OngoingParkingNotificationEventReceiverEntryPoint) ComponentLookup.fromContext(context)).inject((OngoingParkingNotificationEventReceiver) this);
                    // The flag is set only after inject returns, so if inject throws, the next
                    // broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }

    public ParkingBaseReceiver() {
    }
}
