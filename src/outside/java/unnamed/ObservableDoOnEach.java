/*
 * Reactive operator that wraps each subscriber in an observer that runs side-effect callbacks
 * before forwarding events. There is a consumer for each item, a consumer for errors, an action on
 * completion, and an after-terminate action once the downstream has seen the terminal event. The
 * wrapper's done flag lets only the first terminal event through: later items and completions are
 * dropped, and later errors go to the global handler. A failing item, error or completion callback
 * becomes an error downstream. A failing after-terminate action goes to the global handler
 * instead.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableDoOnEach<T> extends AbstractFlowableWithUpstream<T, T> {
    public final ThrowingConsumer<? super T> onNextConsumer;
    public final ThrowingConsumer<? super Throwable> onErrorConsumer;
    public final RxAction onCompleteAction;
    public final RxAction onAfterTerminateAction;

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        /**
         * Marks that a terminal event has started; once it is set, later items and completions are
         * ignored and later errors go to the global handler.
         */
        public boolean done;
        public final Observer<? super T> downstream;
        public final ThrowingConsumer<? super T> onNextConsumer;
        public final ThrowingConsumer<? super Throwable> onErrorConsumer;
        public final RxAction onCompleteAction;
        public final RxAction onAfterTerminateAction;

        public DoOnEachObserver(Observer<? super T> observer, ThrowingConsumer<? super T> throwingConsumer, ThrowingConsumer<? super Throwable> throwingConsumer2, RxAction rxAction, RxAction rxAction2) {
            this.downstream = observer;
            this.onNextConsumer = throwingConsumer;
            this.onErrorConsumer = throwingConsumer2;
            this.onCompleteAction = rxAction;
            this.onAfterTerminateAction = rxAction2;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            // Only the upstream is disposed; none of the side-effect callbacks run.
            this.upstream.dispose();
        }

        @Override // unnamed.Observer
        public final void onComplete() {
            if (this.done) {
                return;
            }
            try {
                // The complete action runs before done is set, so if it throws, onError can still
                // deliver that failure downstream as the single terminal event.
                this.onCompleteAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                onError(error);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
                // The downstream has already completed, so a failure here can only be reported to
                // the global handler.
                this.onAfterTerminateAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                RxErrorRouter.handleUncaughtError(error);
            }
        }

        @Override // unnamed.Observer
        public final void onError(Throwable error) {
            // A second terminal error can't reach the downstream, so it is routed to the global
            // handler instead of being dropped.
            if (this.done) {
                RxErrorRouter.handleUncaughtError(error);
                return;
            }
            // done is set before the error consumer runs, so any event it triggers on this
            // observer is treated as late.
            this.done = true;
            try {
                this.onErrorConsumer.accept(error);
            } catch (Throwable consumerError) {
                Exceptions.throwIfFatal(consumerError);
                // If the consumer throws, the downstream gets a CompositeException holding both
                // the original error and the consumer's.
                error = new CompositeException(error, consumerError);
            }
            this.downstream.onError(error);
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable terminateError) {
                Exceptions.throwIfFatal(terminateError);
                RxErrorRouter.handleUncaughtError(terminateError);
            }
        }

        @Override // unnamed.Observer
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            try {
                this.onNextConsumer.accept(value);
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                // Upstream is disposed so it stops emitting, then the consumer's failure ends the
                // stream; the failing item is not forwarded.
                this.upstream.dispose();
                onError(error);
                return;
            }
            this.downstream.onNext(value);
        }

        @Override // unnamed.Observer
        public final void onSubscribe(Disposable disposable) {
            // Only when DisposableHelper.f returns true is the upstream stored and this wrapper
            // handed downstream as its disposable.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableDoOnEach(RxObservable rxObservable, ThrowingConsumer throwingConsumer, ThrowingConsumer throwingConsumer2, RxAction rxAction, RxAction rxAction2) {
        super(rxObservable);
        this.onNextConsumer = throwingConsumer;
        this.onErrorConsumer = throwingConsumer2;
        this.onCompleteAction = rxAction;
        this.onAfterTerminateAction = rxAction2;
    }

    @Override // unnamed.AbstractFlowableWithUpstream
    public final void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own wrapper, so done and upstream are never shared between
        // subscribers.
        this.source.subscribe(new DoOnEachObserver(observer, this.onNextConsumer, this.onErrorConsumer, this.onCompleteAction, this.onAfterTerminateAction));
    }
}
