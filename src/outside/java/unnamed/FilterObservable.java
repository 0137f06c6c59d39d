/*
 * Filtering operator. Subscribing wraps the downstream observer in a FilterSubscriber that
 * forwards only the items the predicate accepts. FilterSubscriber has two modes. Normally onNext
 * tests each item and drops rejected ones. When sourceMode is nonzero, onNext only signals
 * downstream with null, and the predicate runs in poll instead, which drains the queue until it
 * finds an accepted item or null.
 */
package unnamed;

public final class FilterObservable<T> extends FlowableOperator<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public static final class FilterSubscriber<T> extends FilterSubscriberBase<T, T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterSubscriber(Observer<? super T> observer, ThrowingPredicate<? super T> throwingPredicate) {
            super(observer);
            this.predicate = throwingPredicate;
        }

        @Override
        public final void onNext(T t) {
            // In this mode, items are filtered when downstream pulls them through poll, not here.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            } catch (Throwable th) {
                // If the predicate throws, the stream ends through fail and the item is not
                // forwarded.
                fail(th);
                return;
            }
            if (test) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public final T poll() throws Exception {
            while (true) {
                Object poll = this.queue.poll();
                if (poll == null) {
                    // null means the queue currently holds no item.
                    return null;
                }
                // Unlike in onNext, an exception from the predicate propagates out of poll to the
                // caller.
                if (this.predicate.test((T) poll)) {
                    return (T) poll;
                }
            }
        }
    }

    public FilterObservable(RxObservable rxObservable, ThrowingPredicate throwingPredicate) {
        super(rxObservable);
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        FilterSubscriber filterSubscriber = new FilterSubscriber<>(observer, this.predicate);
        this.source.subscribe(filterSubscriber);
    }
}
