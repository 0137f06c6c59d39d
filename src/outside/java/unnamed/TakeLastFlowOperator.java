/*
 * Each subscription gets its own TakeObserver, which passes items through while its countdown
 * lasts. When the countdown ends it disposes the source and signals completion downstream. A done
 * flag lets at most one terminal event reach downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

// Forwards at most count items, then completes.
public final class TakeLastFlowOperator<T> extends FlowableOperator<T, T> {

    public final long count;

    public static final class TakeObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        /**
         * Set by the first terminal event or by reaching the limit. After that, items are dropped
         * and errors go to RxErrorRouter.
         */
        public boolean done;

        /**
         * Counts down on every item. For example, count 2 forwards the first item with 1 left,
         * then the second with 0 left, and then completes.
         */
        public long remaining;
        public Disposable upstream;

        public TakeObserver(Observer<? super T> observer, long j) {
            this.downstream = observer;
            this.remaining = j;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxErrorRouter.handleUncaughtError(th);
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                long j = this.remaining;
                long j2 = j - 1;
                this.remaining = j2;
                // A negative count never passes this test, so no items are forwarded and
                // completion comes only from upstream.
                if (j > 0) {
                    boolean z = j2 == 0;
                    // The item is forwarded before onComplete, so the last allowed item arrives
                    // ahead of completion.
                    this.downstream.onNext(t);
                    if (z) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Proceeds only when DisposableHelper.f accepts the new disposable.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                long j = this.remaining;
                Observer<? super T> observer = this.downstream;
                if (j != 0) {
                    observer.onSubscribe(this);
                    return;
                }
                // With a count of 0 no item can pass, so upstream is disposed at once and the
                // observer is handed to EmptyDisposable.a instead of receiving this one.
                this.done = true;
                disposable.dispose();
                EmptyDisposable.a(observer);
            }
        }
    }

    public TakeLastFlowOperator(Observable<T> observable, long j) {
        super(observable);
        this.count = j;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Creates a fresh TakeObserver per subscriber, so counts are never shared between
        // subscriptions.
        this.source.subscribe(new TakeObserver<>(observer, this.count));
    }
}
