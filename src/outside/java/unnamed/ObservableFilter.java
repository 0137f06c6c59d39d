/*
 * Operator that wraps each downstream observer and subscribes that wrapper to the source. The
 * wrapper hands itself downstream on subscription, then tests items with the predicate until the
 * first one that fails it. After that, it forwards every item untested, while errors and
 * completion pass straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter<T> extends AbstractObservableWithUpstream<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    /**
     * Drops items while the predicate holds; from the first failing item on, passes everything through.
     */
    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Latch set by the first item the predicate rejects; it is never cleared, so the predicate
         * stops being called.
         */
        public boolean done;
        public final ThrowingPredicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super T> observer, ThrowingPredicate<? super T> throwingPredicate) {
            this.downstream = observer;
            this.predicate = throwingPredicate;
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
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                this.downstream.onNext(t);
                return;
            }
            boolean skip;
            try {
                // For predicate x < 3 and items 1, 2, 5, 1: the first 1 and the 2 are dropped, 5
                // sets the latch and is emitted, and the last 1 is emitted untested.
                skip = this.predicate.test(t);
            } catch (Throwable error) {
                // Fatal errors are rethrown. Any other failure disposes upstream before
                // signalling, so no further items arrive after onError.
                Exceptions.throwIfFatal(error);
                this.upstream.dispose();
                this.downstream.onError(error);
                return;
            }
            if (!skip) {
                this.done = true;
                this.downstream.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored and this observer passed downstream only when
            // DisposableHelper.f returns true.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableFilter(RxObservable rxObservable, ThrowingPredicate throwingPredicate) {
        super(rxObservable);
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }
}
