/*
 * Gathers every item from an upstream source into one collection and emits that collection once,
 * when the upstream completes. At subscription the supplier is called for a fresh collection. If
 * that call throws or fails the null check, the observer gets the error and the upstream is never
 * subscribed. Otherwise a CollectionSubscriber adds each item to the collection. On completion it
 * hands the collection downstream and then completes; on error it drops the collection and
 * forwards the error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class CollectionSupplierOperator<T, U extends Collection<? super T>> extends FlowableOperator<T, U> {
    public final Callable<U> collectionSupplier;

    public CollectionSupplierOperator(UpstreamSource upstreamSource) {
        super(upstreamSource);
        this.collectionSupplier = new Functions.c<>(16);
    }

    @Override
    public final void subscribeActual(Observer<? super U> destination) {
        Collection collection;
        try {
            // A new collection is requested per subscriber, so separate subscriptions never share
            // a buffer.
            Object call = this.collectionSupplier.call();
            // The null check runs inside the try, so its failure is handled by the catch below
            // like any supplier exception.
            Objects2.requireNonNull(call, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (Collection) call;
        } catch (Throwable th) {
            // Fatal errors are rethrown here instead of being delivered to the observer.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.c(th, destination);
            // Returning here keeps the upstream unsubscribed when no collection is available.
            return;
        }
        this.source.subscribe(new CollectionSubscriber<>(destination, collection));
    }

    public CollectionSupplierOperator(Observable rxObservable, Callable callable) {
        super(rxObservable);
        this.collectionSupplier = callable;
    }

    /**
     * Buffers upstream items for one downstream observer and is handed upstream as the Disposable
     * for that subscription.
     */
    public static final class CollectionSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public U buffer;
        public final Observer<? super U> downstream;
        public Disposable upstream;

        public CollectionSubscriber(Observer<? super U> observer, U collection) {
            this.downstream = observer;
            this.buffer = collection;
        }

        @Override
        public final void dispose() {
            // Disposal is delegated to the upstream disposable stored in onSubscribe.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            U u = this.buffer;
            // The buffer field is cleared before emitting, so the subscriber stops holding the
            // collection once it has been handed downstream.
            this.buffer = null;
            Observer<? super U> observer = this.downstream;
            observer.onNext(u);
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // Items collected so far are discarded and never emitted.
            this.buffer = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            // Each item goes straight into the collection, and nothing reaches downstream until
            // onComplete.
            this.buffer.add(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this subscriber, so its dispose calls reach the upstream.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
