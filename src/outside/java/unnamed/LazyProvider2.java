/*
 * Holds a ValueSource2 in a volatile field, where the IN_PROGRESS sentinel means no source yet,
 * and queues callbacks until a source is present. get delegates to whatever source is stored.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LazyProvider2<T> implements ValueSource2<T>, Completer<T> {
    public static final Uninitialized UNINITIALIZED = new Uninitialized();
    public static final NullSupplier IN_PROGRESS = new NullSupplier();

    public LazyProvider2(Uninitialized uninitialized, ValueSource2 valueSource2) {
        this.pendingCallback = uninitialized;
        this.instance = valueSource2;
    }

    public void addListener(@NonNull Completer.Callback<T> callback) {
        ValueSource2<T> valueSource2 = this.instance;
        NullSupplier nullSupplier = IN_PROGRESS;
        // Fast path without locking: any stored source other than IN_PROGRESS is handed to the
        // callback at once.
        if (valueSource2 != nullSupplier) {
            callback.onComplete(valueSource2);
            return;
        }
        ValueSource2<T> valueSource22;
        synchronized (this) {
            // Re-checked under the lock. If the source is still pending, the callback is appended
            // to the CallbackChain. If a source is found, it is delivered after the lock is
            // released.
            if (this.instance != nullSupplier) {
                valueSource22 = this.instance;
            } else {
                this.pendingCallback = new CallbackChain(this.pendingCallback, callback);
                valueSource22 = null;
            }
        }
        if (valueSource22 != null) {
            callback.onComplete(valueSource22);
        }
    }

    @Override
    public T get() {
        return this.instance.get();
    }

    public volatile ValueSource2<T> instance;
    public Completer.Callback<T> pendingCallback;
}
