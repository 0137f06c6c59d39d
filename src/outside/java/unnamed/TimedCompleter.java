/*
 * Runnable that calls scheduleUntil on the listener's timeout tracker, passing a deadline three
 * seconds after the current wall-clock time and the entry held in entryRef, then completes the
 * future with null.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedCompleter implements Runnable {
    public final CameraStateMonitor.Listener listener;
    public final AtomicReference entryRef;
    public final CallbackToFutureAdapter.Completer completer;

    public TimedCompleter(CameraStateMonitor.Listener listener, AtomicReference atomicReference, CallbackToFutureAdapter.Completer completer) {
        this.listener = listener;
        this.entryRef = atomicReference;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsRegistry.Tracker tracker = this.listener.timeoutTracker;
        long currentTimeMillis = System.currentTimeMillis();
        long millis = TimeUnit.SECONDS.toMillis(3L);
        // The entry is read when run executes, so a value set after construction is the one used;
        // when the clock reads 1,000,000 ms the deadline is 1,003,000.
        Object entry = this.entryRef.get();
        tracker.scheduleUntil(millis + currentTimeMillis, (SettingsRegistry.Entry) entry);
        // The future completes only after scheduling, and it stays incomplete if scheduleUntil
        // throws.
        this.completer.set(null);
    }
}
