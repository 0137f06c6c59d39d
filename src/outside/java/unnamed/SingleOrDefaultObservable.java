/*
 * Passes on only the source element at position index, then completes and stops the source. If the
 * source completes sooner, the observer emits defaultValue when it is non-null, signals
 * NoSuchElementException when it is null and errorIfEmpty is set, or just completes. The inner
 * observer keeps count and done as shared state across its callbacks.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleOrDefaultObservable<T> extends FlowableOperator<T, T>
{
    /**
     * Zero-based position of the wanted element.
     */
    public final long index;
    public final T defaultValue;
    public final boolean errorIfEmpty;

    public SingleOrDefaultObservable(RxObservable pxObservable, long j, Object obj, boolean flag) {
        super(pxObservable);
        this.index = j;
        this.defaultValue = (T) obj;
        this.errorIfEmpty = flag;
    }

    @Override
    public final void subscribeActual(Observer<? super T> downstream) {
        source.subscribe(
                new SingleOrDefaultObservable.SingleOrDefaultObserver<>(downstream, index, defaultValue, errorIfEmpty));
    }

    public static final class SingleOrDefaultObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long index;
        public final T defaultValue;
        public final boolean errorIfEmpty;
        public Disposable upstream;
        /**
         * Number of elements passed over so far, compared with index before each increment.
         */
        public long count;
        /**
         * Set on the first terminal outcome, so later onNext, onComplete or onError calls do not
         * reach downstream.
         */
        public boolean done;

        public SingleOrDefaultObserver(Observer<? super T> downstream, long j, T obj, boolean flag) {
            this.downstream = downstream;
            this.index = j;
            this.defaultValue = obj;
            this.errorIfEmpty = flag;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if(!done) {
                done = true;
                T v = this.defaultValue;
                boolean z = errorIfEmpty;
                Observer<? super T> downstream = this.downstream;
                // Reaching here means fewer than index + 1 elements arrived. A non-null default is
                // emitted even when errorIfEmpty is set.
                if(v == null && z) {
                    downstream.onError(new NoSuchElementException());
                    return;
                } else if(v != null) {
                    downstream.onNext(v);
                }
                downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // An error that comes after completion goes to RxErrorRouter.handleUncaughtError
            // instead of downstream.
            if(done) {
                RxErrorRouter.handleUncaughtError(throwable);
                return;
            }
            done = true;
            downstream.onError(throwable);
        }

        @Override
        public final void onNext(T obj) {
            if(done) {
                return;
            }
            long l = this.count;
            // With index 2 and elements a, b, c, count goes 0 then 1 while a and b pass by, and c
            // is emitted.
            if(l == index) {
                done = true;
                // The source is stopped before downstream is told, so it sends nothing more.
                this.upstream.dispose();
                Observer<? super T> downstream = this.downstream;
                downstream.onNext(obj);
                downstream.onComplete();
                return;
            }
            this.count = l + 1;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // upstream is stored and this is handed downstream only when DisposableHelper.f
            // accepts the new disposable.
            if(DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
