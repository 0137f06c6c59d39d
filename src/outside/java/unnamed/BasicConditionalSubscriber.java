/*
 * Base for a subscriber that sits between an upstream source and a conditional downstream, mapping
 * T to R. onSubscribe stores the upstream, keeps it as a fused queue when it is one so that clear
 * and isEmpty can use it, and then hands itself downstream as the subscription. The done flag
 * makes the terminal signals one-shot. cancel and request pass straight to the upstream, so they
 * work only after onSubscribe has run.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BasicConditionalSubscriber<T, R> implements ConditionalSubscriberInterface<T>, FusedQueueSubscription<R> {
    public final ConditionalSubscriberInterface<? super R> downstream;
    public boolean done;
    public FusedQueueSubscription<T> queueSubscription;
    public UpstreamSubscription upstream;

    public BasicConditionalSubscriber(ConditionalSubscriberInterface<? super R> conditionalSubscriberInterface) {
        this.downstream = conditionalSubscriberInterface;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    /**
     * Always throws, because this queue is drained from the downstream side and is never fed from
     * outside.
     */
    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // A terminal error that arrives after done cannot go downstream, so it is sent to the
        // global error router instead.
        if (this.done) {
            RxErrorRouter.handleUncaughtError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(UpstreamSubscription subscription) {
        if (SubscriptionHelper.d(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedQueueSubscription) {
                this.queueSubscription = (FusedQueueSubscription) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }
}
