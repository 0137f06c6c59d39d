/*
 * Keeps one process-wide int state derived from telephony display info and pushes each change to
 * weakly held listeners. getInstance builds the single monitor, whose constructor queues
 * InitialStateTask on a background executor; SignalReceiver and the telephony callback later feed
 * new values into setState. setState drops listeners that have been collected, updates the state
 * under a lock only when it changes, and then posts a ListenerNotifyTask for each listener on that
 * listener's own executor. getState reads the value under the same lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class DisplayInfoMonitor {
    public interface StateListener {
        void onStateChanged(int i);
    }

    /**
     * Holding the listener weakly means a registration does not keep its listener alive; once the
     * listener is collected, the next setState removes the entry.
     */
    public final class ListenerRegistration {
        public final Executor executor;
        public final WeakReference<StateListener> listener;

        public ListenerRegistration(NetworkTypeChangeListener networkTypeChangeListener, Executor executor) {
            this.listener = new WeakReference<>(networkTypeChangeListener);
            this.executor = executor;
        }
    }

    public static final class CallbackRegistrar {

        public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            public final DisplayInfoMonitor owner;

            public DisplayInfoCallback(DisplayInfoMonitor displayInfoMonitor) {
                this.owner = displayInfoMonitor;
            }

            @Override
            public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                boolean z = false;
                int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                // Override types 3, 4 and 5 map to state 10 and every other value to 5; for
                // example type 1 gives 5.
                if (overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) {
                    z = true;
                }
                this.owner.setState(z ? 10 : 5);
            }
        }

        public static void register(DisplayInfoMonitor displayInfoMonitor, Context context) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // A null service fails here with NullPointerException, a RuntimeException, so it
                // is caught below and the state becomes 5.
                telephonyManager.getClass();
                DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(displayInfoMonitor);
                // Registered and unregistered again right away; on failure the state falls back to 5.
                telephonyManager.registerTelephonyCallback(displayInfoMonitor.executor, displayInfoCallback);
                telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
            } catch (RuntimeException e) {
                displayInfoMonitor.setState(5);
            }
        }
    }

    public static DisplayInfoMonitor instance;
    /**
     * Makes the first setState always publish, even when its value equals the starting state 0.
     */
    public boolean initialized;
    public final Object lock = new Object();
    public int state = 0;
    public final Executor executor = BackgroundExecutors.get();
    /**
     * Copy-on-write lets setState remove entries while iterating and gives it snapshot iterators
     * that later additions or removals do not disturb.
     */
    public final CopyOnWriteArrayList<ListenerRegistration> listeners = new CopyOnWriteArrayList<>();

    public final class SignalReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Work moves off the broadcast thread onto the monitor's executor.
            DisplayInfoMonitor.this.executor.execute(new ReceiverTask(this, context));
        }
    }

    public DisplayInfoMonitor(Context context) {
        // The initial state is filled in asynchronously, so getState returns 0 until
        // InitialStateTask or another update has run.
        this.executor.execute(new InitialStateTask(this, context));
    }

    /**
     * Only the first call's context is used; later calls return the same monitor and ignore their
     * argument.
     */
    public static synchronized DisplayInfoMonitor getInstance(Context context) {
        DisplayInfoMonitor displayInfoMonitor;
        synchronized (DisplayInfoMonitor.class) {
            if (instance == null) {
                instance = new DisplayInfoMonitor(context);
            }
            displayInfoMonitor = instance;
        }
        return displayInfoMonitor;
    }

    public final void setState(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration listenerRegistration = (ListenerRegistration) it.next();
            if (listenerRegistration.listener.get() == null) {
                this.listeners.remove(listenerRegistration);
            }
        }
        Iterator it2;
        synchronized (this.lock) {
            // With initialized set and state 10, setState(10) returns without notifying, while
            // setState(5) stores 5 and notifies; the iterator is taken inside the lock, but
            // dispatch happens after the lock is released.
            if (!this.initialized || this.state != i) {
                this.initialized = true;
                this.state = i;
                it2 = this.listeners.iterator();
            } else {
                return;
            }
        }
        while (it2.hasNext()) {
            ListenerRegistration listenerRegistration2 = (ListenerRegistration) it2.next();
            // Each listener is notified on its own executor, not on the monitor's.
            listenerRegistration2.executor.execute(new ListenerNotifyTask(listenerRegistration2));
        }
    }

    public final int getState() {
        int i;
        synchronized (this.lock) {
            i = this.state;
        }
        return i;
    }
}
