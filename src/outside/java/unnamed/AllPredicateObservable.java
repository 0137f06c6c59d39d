/*
 * Reactive operator that emits one boolean telling whether every item from an upstream source
 * passes a predicate. subscribeActual attaches an AllPredicateObserver to the source. That
 * observer sends true on completion, or false at the first failing item, and cancels upstream
 * early in the second case. A done flag is shared by the observer's callbacks, so the downstream
 * gets at most one terminal signal. produce builds an ObservableAllOperator over the same source
 * and predicate.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class AllPredicateObservable<T> extends SingleBase<Boolean> implements Producer2<Boolean> {
    public final ObservableSource source;
    public final ThrowingPredicate<? super T> predicate;

    public AllPredicateObservable(final ObservableSource observableSource, final ThrowingPredicate throwingPredicate) {
        super();
        this.source = observableSource;
        this.predicate = throwingPredicate;
    }

    @Override
    public final ObservableSource<Boolean> produce() {
        return new ObservableAllOperator<>(this.source, this.predicate);
    }

    @Override
    public final void subscribeActual(final ResultObserver<? super Boolean> resultObserver) {
        this.source.subscribe(new AllPredicateObserver<T>(resultObserver, this.predicate));
    }

    public static final class AllPredicateObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        /**
         * Set once a result or error has gone downstream. After that, items and completions are
         * dropped and errors are rerouted.
         */
        public boolean done;
        public final ResultObserver<? super Boolean> downstream;
        public final ThrowingPredicate<? super T> predicate;

        public AllPredicateObserver(final ResultObserver<? super Boolean> downstream, final ThrowingPredicate<? super T> predicate) {
            super();
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            // Completion with no failing item means every item passed, so an empty source yields
            // true.
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(true);
        }

        @Override
        public final void onError(final Throwable t) {
            // An error that arrives after the result was sent cannot go downstream, so it goes to
            // RxErrorRouter instead.
            if (this.done) {
                RxErrorRouter.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public final void onNext(final T t) {
            if (this.done) {
                return;
            }
            boolean test = false;
            Label_0017: {
                try {
                    test = this.predicate.test(t);
                    break Label_0017;
                }
                catch (final Throwable t2) {
                    // A throwing predicate first passes its throwable to
                    // RxErrorHandler.throwIfFatal. It then cancels upstream and ends the stream
                    // through onError with that throwable.
                    RxErrorHandler.throwIfFatal(t2);
                    this.upstream.dispose();
                    this.onError(t2);
                    return;
                }
            }
            // The first item that fails decides the answer: upstream is cancelled and false is
            // emitted. Passing items emit nothing.
            if (!test) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(false);
            }
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            // The upstream is stored, and the downstream handed this observer, only when
            // DisposableHelper.f accepts the new disposable.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
