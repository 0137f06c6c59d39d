/*
 * Holds a current value and reports real changes to a listener; two handlers are built by the
 * clock on the given loopers, and postIfAlive posts work to the first only while its looper's
 * thread is alive.
 */
package unnamed;

import android.os.Looper;

public final class ObservedValue<T> {

    public final CameraHandler handler;

    public final CameraHandler secondaryHandler;
    public T currentValue;

    public final ValueChangeListener<T> listener;

    public int count;
    public T previousValue;

    public interface ValueChangeListener<T> {
        void onValueChanged(T oldValue, T newValue);
    }

    public ObservedValue(T initialValue, Looper looper, Looper secondaryLooper, HandlerClock clock, ValueChangeListener valueChangeListener) {
        this.handler = clock.createHandler(looper, null);
        this.secondaryHandler = clock.createHandler(secondaryLooper, null);
        this.currentValue = initialValue;
        this.previousValue = initialValue;
        this.listener = valueChangeListener;
    }

    public final void postIfAlive(Runnable runnable) {
        CameraHandler cameraHandler = this.handler;
        // If that thread has ended, the runnable is dropped silently rather than queued.
        if (cameraHandler.getLooper().getThread().isAlive()) {
            cameraHandler.post(runnable);
        }
    }

    public final void setValue(T value) {
        T oldValue = this.currentValue;
        this.currentValue = value;
        // Equality, not identity, decides the callback: an equal value is stored but not reported,
        // and the listener runs on the calling thread. currentValue must be non-null or equals
        // throws NullPointerException.
        if (!oldValue.equals(value)) {
            this.listener.onValueChanged(oldValue, value);
        }
    }
}
