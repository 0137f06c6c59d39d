package unnamed;

import android.os.Looper;

public class MainThreadMutableLiveData<T> extends androidx.lifecycle.LiveData<T> {
    public MainThreadMutableLiveData() {
    }

    public MainThreadMutableLiveData(Object value) {
        super(value);
    }

    /**
     * Stores the value under the lock and queues at most one main-thread dispatch. Calls made
     * before that dispatch runs only overwrite the pending value.
     */
    public final void setValueFromBackground(T t) {
        boolean postTask;
        synchronized (a) {
            // A pending slot that still holds the sentinel means no dispatch is queued yet, so
            // this call must post one.
            postTask = this.f == androidx.lifecycle.o.k;
            this.f = t;
        }
        if (postTask) {
            ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
            Runnable runnable = this.j;
            DefaultTaskExecutor defaultTaskExecutor = executor.delegate;
            // Double-checked creation, so concurrent callers build the main handler only once.
            if (defaultTaskExecutor.mainHandler == null) {
                synchronized (defaultTaskExecutor.lock) {
                    if (defaultTaskExecutor.mainHandler == null) {
                        defaultTaskExecutor.mainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                    }
                }
            }
            defaultTaskExecutor.mainHandler.post(runnable);
        }
    }
}
