/*
 * Passes every Observable signal through unchanged, sitting between the source and the subscriber.
 * subscribeActual wraps each incoming Observer in a WrappingObserver and subscribes that wrapper
 * to the source. The wrapper keeps the upstream Disposable and hands itself to the downstream
 * observer. A downstream dispose call therefore reaches the source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableWrapper<T> extends UpstreamObservable<T, T> {

    public static final class WrappingObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public WrappingObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first non-null Disposable. A repeated onSubscribe is
            // disposed and reported instead of replacing upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableWrapper(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new WrappingObserver<>(observer));
    }
}
