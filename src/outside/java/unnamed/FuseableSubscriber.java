/*
 * Base class for a subscriber placed between an upstream StreamSubscription and a downstream
 * TypedCodec, passing itself down as the subscription. onSubscribe records the upstream and also
 * keeps it as the queue when it offers fusion. cancel and request go upstream, while clear and
 * isEmpty go to the queue. The done flag lets completion or an error reach downstream at most
 * once.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class FuseableSubscriber<T, R> implements TypedCodec<T>, FusedQueueSubscription<R> {
    public final TypedCodec downstream;
    /**
     * Stays null unless the upstream is a FusedQueueSubscription, and clear and isEmpty need it
     * set.
     */
    public FusedQueueSubscription<T> queue;
    public boolean done;
    public StreamSubscription upstream;

    public FuseableSubscriber(TypedCodec downstream) {
        this.downstream = downstream;
    }

    @Override // unnamed.TypedCodec
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionHelper.d(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedQueueSubscription) {
                this.queue = (FusedQueueSubscription) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override // unnamed.StreamSubscription
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override // unnamed.FusedQueueSubscription
    public final void clear() {
        this.queue.clear();
    }

    @Override // unnamed.FusedQueueSubscription
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // unnamed.FusedQueueSubscription
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // unnamed.TypedCodec
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override // unnamed.TypedCodec
    public void onError(Throwable th) {
        if (this.done) {
            // Once done is set, a later error goes to RxErrorRouter.handleUncaughtError instead of
            // downstream, and a later onComplete is dropped.
            RxErrorRouter.handleUncaughtError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override // unnamed.StreamSubscription
    public final void request(long j) {
        this.upstream.request(j);
    }
}
