/*
 * Operator that relays an upstream source to a downstream observer unchanged, through an inner
 * observer that also serves as the downstream's disposable. subscribeActual creates the inner
 * observer, sets its downstream and subscribes it to the source; the inner observer then hands
 * itself to the downstream in onSubscribe. On completion, error or dispose it replaces both
 * references with a shared empty component before calling the saved one, so later calls reach that
 * component.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;

public final class DelegatingObservable<T> extends FlowableOperator<T, T> {
    public DelegatingObservable(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // downstream must be set before subscribing, because onSubscribe forwards to it.
        DelegatingObserver delegatingObserver = new DelegatingObserver<>();
        delegatingObserver.downstream = observer;
        this.source.subscribe(delegatingObserver);
    }

    public static final class DelegatingObserver<T> implements Observer<T>, Disposable {
        public Observer<? super T> downstream;
        public Disposable upstream;

        @Override
        public final void dispose() {
            // The upstream is saved first so it can still be disposed after both fields are
            // replaced.
            Disposable disposable = this.upstream;
            EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
            this.upstream = emptyComponent;
            this.downstream = emptyComponent;
            disposable.dispose();
        }

        @Override
        public final void onComplete() {
            // The downstream is saved before the swap so the terminal event still reaches the real
            // observer.
            Observer<? super T> observer = this.downstream;
            EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
            this.upstream = emptyComponent;
            this.downstream = emptyComponent;
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            Observer<? super T> observer = this.downstream;
            EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
            this.upstream = emptyComponent;
            this.downstream = emptyComponent;
            observer.onError(th);
        }

        @Override
        public final void onNext(T t) {
            // Items pass through untouched, with no terminal-state check.
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored, and the downstream notified, only when the helper check
            // passes.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
