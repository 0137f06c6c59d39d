/*
 * Passes every item downstream and completes as soon as the predicate accepts one, including that
 * item. FilterSubscriber sits between the source and the observer. It emits each item before
 * testing it. On a match, or when the predicate throws, it disposes upstream and sends a terminal
 * signal. After that, its done flag drops any further signals.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter2<T> extends FlowableOperator<T, T> {

    public final ThrowingPredicate<? super T> predicate;

    public ObservableFilter2(RxObservable source, ThrowingPredicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // A new FilterSubscriber is built for each subscription, so every subscriber keeps its own
        // done state.
        ObservableFilter2.FilterSubscriber filter = new ObservableFilter2.FilterSubscriber<>(observer, predicate);
        source.subscribe(filter);
    }

    public static final class FilterSubscriber<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        /**
         * Set once a terminal signal has gone downstream; later items, completions and errors are
         * then not forwarded.
         */
        public boolean done;
        public final Observer<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;

        public FilterSubscriber(Observer<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            // Requires onSubscribe to have stored upstream first; before that, dispose
            // dereferences null.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(t);
            } else {
                // An error arriving after termination can't go downstream again, so it goes to
                // RxErrorRouter.handleUncaughtError.
                RxErrorRouter.handleUncaughtError(t);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                Observer<? super T> a = this.downstream;
                // The item is emitted before the test, so the item that matches is still
                // delivered. For example, with the test "x > 2", the items 1, 3, 5 give 1, 3 and
                // then completion.
                a.onNext(t);
                try {
                    if (!this.predicate.test(t)) {
                        return;
                    }
                } catch (Throwable th) {
                    // Fatal throwables are rethrown by throwIfFatal; any other throwable disposes
                    // upstream and is sent downstream as onError.
                    RxErrorHandler.throwIfFatal(th);
                    this.upstream.dispose();
                    this.onError(th);
                    return;
                }
                // done is set before onComplete, so a reentrant onNext is ignored.
                this.done = true;
                this.upstream.dispose();
                a.onComplete();
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // upstream is stored and the observer is notified only when DisposableHelper.f returns
            // true.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
