/*
 * Bridges an ObservableSource to ObservableBase subscribers while dropping every value.
 * SubscriberAdapter forwards onSubscribe, onError and onComplete to the Subscriber2 but ignores
 * onNext. produce returns the same source wrapped in ObservableIgnoreElements.
 */
package unnamed;

import io.reactivex.Observer;

public final class ObservableWrapper2<T> extends ObservableBase implements Producer2<T> {
    public final ObservableSource source;

    public ObservableWrapper2(ObservableSource observableSource) {
        this.source = observableSource;
    }

    @Override // unnamed.Producer2
    public final ObservableSource<T> produce() {
        return new ObservableIgnoreElements<>(this.source);
    }

    @Override // unnamed.ObservableBase
    public final void subscribeActual(Subscriber2 subscriber2) {
        this.source.subscribe(new SubscriberAdapter<>(subscriber2));
    }

    public static final class SubscriberAdapter<T> implements Observer<T>, Disposable {
        public final Subscriber2 downstream;
        public Disposable upstream;

        public SubscriberAdapter(Subscriber2 subscriber2) {
            this.downstream = subscriber2;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // The adapter itself is handed downstream, so disposing it reaches the upstream
            // disposable saved just before.
            this.downstream.onSubscribe(this);
        }

        /**
         * Values are dropped here, so only the terminal event reaches the subscriber.
         */
        @Override
        public final void onNext(T t) {
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
    }
}
