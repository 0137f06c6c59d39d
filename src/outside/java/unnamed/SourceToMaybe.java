/*
 * Turns an observable into a Maybe that reports the last item. LastItemObserver overwrites
 * lastItem on each onNext. On completion it emits onSuccess with that item, or onComplete if no
 * item arrived. On error it drops the item and forwards the error. It hands itself to the observer
 * as the disposable, so disposing it cancels the upstream subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SourceToMaybe<T> extends MaybeSource<T> {
    public final RxObservable source;

    public static final class LastItemObserver<T> implements Observer<T>, Disposable {
        public final MaybeObserver<? super T> observer;
        public T lastItem;
        public Disposable upstream;

        public LastItemObserver(MaybeObserver<? super T> maybeObserver) {
            this.observer = maybeObserver;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onNext(T t) {
            this.lastItem = t;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored, and the observer notified, only when this check on the
            // current and the new disposable passes.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.observer.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            // The pending item is cleared so that it is not kept after the error.
            this.lastItem = null;
            this.observer.onError(th);
        }

        @Override
        public final void onComplete() {
            // The upstream is marked disposed before notifying, since the source has already
            // terminated.
            this.upstream = DisposableHelper.DISPOSED;
            T t = this.lastItem;
            MaybeObserver<? super T> maybeObserver = this.observer;
            // A null lastItem means no item arrived, so an empty source completes without a value.
            // Items 1, 2, 3 yield onSuccess(3).
            if (t != null) {
                this.lastItem = null;
                maybeObserver.onSuccess(t);
            } else {
                maybeObserver.onComplete();
            }
        }
    }

    public SourceToMaybe(RxObservable rxObservable) {
        this.source = rxObservable;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> maybeObserver) {
        this.source.subscribe(new LastItemObserver<>(maybeObserver));
    }
}
