/*
 * An operator that passes along only termination. Each subscriber gets its own wrapper, which
 * drops every onNext item and relays onComplete, onError and disposal to the real observer.
 */
package unnamed;

import io.reactivex.Observer;

public final class ObservableIgnoreElements<T> extends FlowableOperator<T, T> {

    public static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Set in onSubscribe, so dispose must not be called before onSubscribe has run.
         */
        public Disposable upstream;

        public IgnoreElementsObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Observer
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override // unnamed.Observer
        public final void onNext(T item) {
        }

        @Override // unnamed.Observer
        public final void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // Passes itself rather than the upstream disposable, so cancellation from downstream
            // goes through dispose.
            this.downstream.onSubscribe(this);
        }
    }

    public ObservableIgnoreElements(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override // unnamed.RxObservable
    public final void subscribeActual(Observer<? super T> observer) {
        // A fresh wrapper per subscription keeps each subscriber's upstream reference separate.
        this.source.subscribe(new IgnoreElementsObserver(observer));
    }
}
