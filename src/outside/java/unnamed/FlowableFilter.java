/*
 * Drops items that fail a predicate as they pass from a source to a subscriber. subscribeActual
 * chooses one of two inner subscribers: a conditional one when the downstream can report whether
 * it took an item, and a plain one otherwise. Both test each item in tryOnNext and end the stream
 * with an error if the predicate throws. Whenever an item isn't passed on, onNext asks upstream
 * for one more, so rejected items don't use up the downstream's requested count.
 */
package unnamed;

public final class FlowableFilter<T> extends UpstreamOperator<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public static final class FilterConditionalSubscriber<T> extends BasicFuseableSubscriber<T, T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalSubscriberInterface<? super T> conditionalSubscriberInterface, ThrowingPredicate<? super T> throwingPredicate) {
            super(conditionalSubscriberInterface);
            this.predicate = throwingPredicate;
        }

        @Override
        public final int requestFusion(int i) {
            return 0;
        }

        @Override
        public final boolean tryOnNext(T t) {
            // After a terminal event, further items are ignored and reported as not consumed.
            if (this.done) {
                return false;
            }
            boolean passes;
            try {
                passes = this.predicate.test(t);
            } catch (Throwable error) {
                // Fatal errors are rethrown at once. For any other error, upstream is cancelled
                // before onError so that no more items arrive.
                Exceptions.throwIfFatal(error);
                this.upstream.cancel();
                onError(error);
                // Returns true so that onNext doesn't request a replacement item after the stream
                // has failed.
                return true;
            }
            // An item counts as consumed only if it passes the test and the downstream also
            // accepts it. A refusal from either one makes onNext request one more item.
            return passes && this.downstream.tryOnNext(t);
        }

        @Override
        public final void onNext(T t) {
            if (tryOnNext(t)) {
                return;
            }
            // A dropped item is replaced with a request for one more, so the downstream still
            // receives as many items as it asked for.
            this.upstream.request(1L);
        }

        @Override
        public final T poll() throws Exception {
            QueueSubscription queueSubscription = this.queueSubscription;
            Object value;
            // Pulls from the queue until an item passes or the queue is empty. A null result means
            // no item is ready, and an exception from the predicate propagates to the caller.
            do {
                value = queueSubscription.poll();
                if (value == null) {
                    return null;
                }
            } while (!this.predicate.test((T) value));
            return (T) value;
        }
    }

    /**
     * Plain variant for a downstream that can't refuse items. It still implements the conditional
     * interface, so a filter further upstream can ask it whether an item was taken.
     */
    public static final class FilterSubscriber<T> extends FuseableSubscriber<T, T> implements ConditionalSubscriberInterface<T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterSubscriber(TypedCodec typedCodec, ThrowingPredicate throwingPredicate) {
            super(typedCodec);
            this.predicate = throwingPredicate;
        }

        @Override
        public final int requestFusion(int i) {
            return 0;
        }

        @Override
        public final boolean tryOnNext(T t) {
            boolean passes;
            if (this.done) {
                return false;
            }
            try {
                passes = this.predicate.test(t);
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                this.upstream.cancel();
                onError(error);
                return true;
            }
            // A plain downstream can't refuse, so passing the test is enough for the item to count
            // as consumed.
            if (passes) {
                this.downstream.onNext(t);
            }
            return passes;
        }

        @Override
        public final void onNext(T t) {
            if (tryOnNext(t)) {
                return;
            }
            this.upstream.request(1L);
        }

        @Override
        public final T poll() throws Exception {
            QueueSubscription queue = this.queue;
            Object value;
            do {
                // Rejected items are removed from the queue without being delivered, as in the
                // conditional variant's poll.
                value = queue.poll();
                if (value == null) {
                    return null;
                }
            } while (!this.predicate.test((T) value));
            return (T) value;
        }
    }

    public FlowableFilter(SubscribableBase<T> subscribableBase, ThrowingPredicate<? super T> throwingPredicate) {
        super(subscribableBase);
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(TypedCodec typedCodec) {
        // A downstream that can refuse items gets the conditional variant, so its refusals also
        // trigger a replacement request.
        if (typedCodec instanceof ConditionalSubscriberInterface) {
            this.source.subscribe(new FilterConditionalSubscriber((ConditionalSubscriberInterface) typedCodec, this.predicate));
        } else {
            this.source.subscribe(new FilterSubscriber(typedCodec, this.predicate));
        }
    }
}
