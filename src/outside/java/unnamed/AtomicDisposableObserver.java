/*
 * Base observer that keeps its upstream Disposable in an atomic reference, so onSubscribe and
 * dispose may happen on different threads. Disposal is delegated to DisposableHelper on that
 * reference.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposableObserver<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.a(this.disposable);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Class<?> cls = getClass();
        // A null disposable throws here, before the stored reference is touched.
        Objects2.requireNonNull(disposable, "next is null");
        AtomicReference<Disposable> atomicReference = this.disposable;
        // The loop repeats only if the swap failed while the slot still reads null; once the slot
        // holds a value, the late disposable is dropped, and a double subscription is reported
        // unless the slot holds the DISPOSED marker.
        while (!atomicReference.compareAndSet(null, disposable)) {
            if (atomicReference.get() != null) {
                // Already subscribed: drop the new one and report unless we were disposed.
                disposable.dispose();
                if (atomicReference.get() != DisposableHelper.DISPOSED) {
                    SubscriptionErrors.reportDoubleSubscription(cls);
                    return;
                }
                return;
            }
        }
    }
}
