/*
 * Wraps an io.reactivex Observable as a SubscribableBase. Each subscription creates a
 * SubscriberBridge that forwards onSubscribe, onNext, onError and onComplete to the TypedCodec
 * observer, and turns cancel into disposing the upstream Disposable.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Observable;

public final class ObservableAdapter<T>
extends SubscribableBase<T> {
    public final Observable<T> source;

    public ObservableAdapter(Observable<T> observable) {
        this.source = observable;
    }

    @Override
    public final void subscribeActual2(TypedCodec observer) {
        // Each subscriber gets its own bridge, so each subscription keeps its own Disposable.
        SubscriberBridge observer2 = new SubscriberBridge(observer);
        this.source.subscribe((Observer)observer2);
    }

    public static final class SubscriberBridge<T>
    implements Observer<T>, SubscriptionHandle {
        public final TypedCodec observer;
        public Disposable subscription;

        public SubscriberBridge(TypedCodec observer) {
            this.observer = observer;
        }

        @Override
        public final void cancel() {
            // cancel depends on onSubscribe having run first, because that is where subscription
            // is set.
            this.subscription.dispose();
        }

        @Override
        public final void onComplete() {
            this.observer.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            this.observer.onError(error);
        }

        @Override
        public final void onNext(T value) {
            this.observer.onNext(value);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The Disposable is stored before the downstream's onSubscribe runs, so a downstream
            // that cancels from inside onSubscribe finds it set.
            this.subscription = disposable;
            this.observer.onSubscribe(this);
        }

        /**
         * request does nothing: demand is ignored, and values arrive as fast as the Observable
         * emits them.
         */
        @Override
        public final void request(long l) {
        }
    }
}
