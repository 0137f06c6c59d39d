/*
 * Observable value backed by a MainThreadMutableLiveData of Result wrappers and an observer map
 * that removeObserver locks on. getFuture hands this object to a FetchCompleter through
 * CallbackToFutureAdapter. removeObserver drops an observer and posts a NoOpRunnable on the main
 * executor once the map is empty.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.HashMap;
import com.google.common.util.concurrent.ListenableFuture;

public final class OwnerRef<T> implements ObservableValue<T> {
    public final MainThreadMutableLiveData<Result<T>> valueHolder = new MainThreadMutableLiveData<>();
    public final HashMap observers = new HashMap();

    @Override
    public final ListenableFuture<T> getFuture() {
        return CallbackToFutureAdapter.getFuture(new FetchCompleter(this));
    }

    @Override
    public final void removeObserver(ObservableValue.Observer<? super T> observer) {
        synchronized (this.observers) {
            this.observers.remove(observer);
            if (this.observers.isEmpty()) {
                // Posted on each removal that leaves the map empty, even one for an observer that
                // was not in the map.
                ContextProvider.mainExecutor().execute(new NoOpRunnable(this));
            }
        }
    }

    public static final class Result<T> {
        public final T value;

        public Result(Object value) {
            this.value = (T) value;
        }

        @Override
        public final String toString() {
            Object obj = this.value;
            String valueOf = String.valueOf(obj);
            // Produces e.g. "[Result: <Value: 42>]"; a null value prints as "null", and the +11
            // only presizes the builder.
            StringBuilder sb = new StringBuilder(valueOf.length() + 11);
            sb.append("Value: ");
            sb.append(valueOf);
            String sb2 = sb.toString();
            StringBuilder sb3 = new StringBuilder("[Result: <");
            sb3.append(sb2);
            sb3.append(">]");
            return sb3.toString();
        }
    }
}
