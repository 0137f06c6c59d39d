/*
 * Adapts a ResultListener source to the BaseObservable contract. subscribeActual wraps each
 * downstream observer in a SubscriberAdapter and hands it to source.accept. The adapter forwards
 * onNext, onError and onComplete to the downstream unchanged. On onSubscribe it keeps the upstream
 * Subscription, passes itself downstream as the disposable and requests unbounded demand. dispose
 * cancels that subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SingleToFlowable<T> extends BaseObservable<T> {
    public final ResultListener<? extends T> source;

    public SingleToFlowable(ResultListener<? extends T> resultListener) {
        this.source = resultListener;
    }

    @Override
    public final void subscribeActual(DownstreamObserver<? super T> downstreamObserver) {
        // One adapter per subscriber, so every downstream gets its own upstream subscription.
        SubscriberAdapter<T> subscriberAdapter = new SubscriberAdapter<T>(downstreamObserver);
        this.source.accept(subscriberAdapter);
    }

    public static final class SubscriberAdapter<T>
    implements ReactiveSubscriber<T>,
    DisposableLink {
        public final DownstreamObserver<? super T> downstream;
        /**
         * Set in onSubscribe; after dispose it holds SubscriptionHelper.CANCELLED instead of the
         * live subscription.
         */
        public Subscription upstream;

        public SubscriberAdapter(DownstreamObserver<? super T> downstreamObserver) {
            this.downstream = downstreamObserver;
        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            // Replacing the reference drops the live subscription once it has been cancelled.
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onNext(T object) {
            this.downstream.onNext(object);
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // The subscription is accepted only when SubscriptionHelper.d returns true for the
            // current and the new value.
            if (SubscriptionHelper.d(this.upstream, subscription)) {
                // Stored before the downstream sees this adapter, so a dispose inside
                // downstream.onSubscribe cancels the real subscription.
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Long.MAX_VALUE asks for every item with no backpressure limit, and it is
                // requested only after the downstream is set up.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

}
