/*
 * Operator that emits only the last item from its source, right before completion. Each subscriber
 * gets a LastItemObserver that overwrites lastValue on every onNext, forwards it once on
 * onComplete if one was seen, and then completes. Errors and dispose drop the stored value.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class LastItemObservable<T> extends FlowableOperator<T, T> {
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        LastItemObserver<T> lastItemObserver = new LastItemObserver<>(observer);
        this.source.subscribe(lastItemObserver);
    }

    public LastItemObservable(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    public static final class LastItemObserver<T> implements Observer<T>, Disposable {
        public T lastValue;
        public final Observer<? super T> downstream;

        public Disposable upstream;

        public LastItemObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            // Clearing the value first means a later onComplete finds null and does not emit it.
            this.lastValue = null;
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            T value = this.lastValue;
            var observer = this.downstream;

            // A null lastValue means no item arrived, so only completion is signalled.
            if (value != null) {
                this.lastValue = null;
                observer.onNext(value);
            }

            observer.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.lastValue = null;
            this.downstream.onError(throwable);
        }

        @Override
        public final void onNext(T t) {
            this.lastValue = t;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this observer as its Disposable, so its dispose calls go
                // through dispose above.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
