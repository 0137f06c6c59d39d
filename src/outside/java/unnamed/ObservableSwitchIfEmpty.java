/*
 * Mirrors an upstream to an observer. If the upstream completes without emitting an item, the same
 * inner observer subscribes to the fallback and forwards its events. The inner observer spans both
 * subscriptions. Its first flag records whether an item or a completion has been seen. Its
 * SequentialDisposable is given to the downstream once, before the upstream is subscribed, and
 * takes each source's disposable in turn.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableSwitchIfEmpty<T> extends BaseOperator<T, T> {
    public final StreamSource<? extends T> fallback;

    public static final class SwitchIfEmptyObserver<T> implements StreamObserver<T> {
        public final StreamObserver<? super T> downstream;
        public final StreamSource<? extends T> fallback;
        /**
         * True until the first item or the first completion. Once it is cleared, completion goes
         * downstream.
         */
        public boolean first;
        public final SequentialDisposable disposable = new SequentialDisposable();

        public SwitchIfEmptyObserver(StreamObserver<? super T> downstream, StreamSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
            this.first = true;
        }

        @Override
        public final void onComplete() {
            // Empty upstream case. Clearing the flag before subscribing the fallback makes the
            // fallback's own completion reach downstream instead of resubscribing again.
            if (this.first) {
                this.first = false;
                this.fallback.subscribe(this);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            // Any item clears the flag, so a later upstream completion ends the stream rather than
            // switching to the fallback.
            if (this.first) {
                this.first = false;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(DisposableResource disposableResource) {
            // Called once for the upstream and again for the fallback, each time with the same
            // SequentialDisposable.
            DisposableHelper.d(this.disposable, disposableResource);
        }
    }

    public ObservableSwitchIfEmpty(UpstreamSource upstream, StreamSource fallback) {
        super(upstream);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        SwitchIfEmptyObserver switchIfEmptyObserver = new SwitchIfEmptyObserver(observer, this.fallback);
        // The downstream holds the shared disposable before either source starts, so disposing it
        // reaches whichever source is active.
        observer.onSubscribe(switchIfEmptyObserver.disposable);
        this.source.subscribe(switchIfEmptyObserver);
    }
}
