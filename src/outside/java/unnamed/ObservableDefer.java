/*
 * Defers choosing an upstream source until subscription time. Each subscribeActual calls the
 * supplier, so every subscriber can receive a different source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends RxObservable<T> {
    public final Callable<? extends UpstreamSource<? extends T>> supplier;

    public ObservableDefer(Callable<? extends UpstreamSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override // unnamed.RxObservable
    public final void subscribeActual(Observer<? super T> observer) {
        UpstreamSource source;
        try {
            Object supplied = this.supplier.call();
            // A null result is turned into an exception, so it takes the same error path as a
            // supplier that throws.
            Objects2.requireNonNull(supplied, "null ObservableSource supplied");
            source = (UpstreamSource) supplied;
        } catch (Throwable error) {
            // Fatal errors are rethrown. Any other error reaches the observer through
            // EmptyDisposable.error, and the method returns without subscribing.
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, observer);
            return;
        }
        // This call sits outside the try, so an exception thrown during the subscription itself is
        // not routed to the observer by this method.
        source.subscribe(observer);
    }
}
