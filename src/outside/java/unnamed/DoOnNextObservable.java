/*
 * a reactive operator that hands every upstream item to a consumer as a side effect and passes the
 * item downstream unchanged. subscribeActual wraps each downstream subscriber in a
 * DoOnNextObserver and subscribes that wrapper to the source
 */
package unnamed;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DoOnNextObservable<T> extends FlowableOperator<T, T> {
    public final ThrowingConsumer<? super T> onNextConsumer;

    public DoOnNextObservable(RxObservable source, ThrowingConsumer onNextConsumer) {
        super(source);
        this.onNextConsumer = onNextConsumer;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> downstream) {
        DoOnNextObserver doOnNextObserver = new DoOnNextObserver<>(downstream, this.onNextConsumer);
        this.source.subscribe(doOnNextObserver);
    }

    public static final class DoOnNextObserver<T> extends FilterSubscriberBase<T, T> {
        public final ThrowingConsumer<? super T> onNextAction;

        /**
         * set once the consumer throws; every later item is dropped
         */
        private boolean failed;

        public DoOnNextObserver(RxObserver<? super T> actual, ThrowingConsumer<? super T> onNextAction) {
            super(actual);
            this.onNextAction = onNextAction;
        }

        @Override
        public final void onNext(T item) {
            if (this.failed) {
                return;
            }
            // the item goes downstream before the consumer runs, so subscribers see it even if the
            // consumer then fails
            this.downstream.onNext(item);
            // when sourceMode is nonzero, items are pulled through poll, which runs the consumer
            // itself, so it is skipped here
            if (this.sourceMode != 0) {
                return;
            }
            try {
                this.onNextAction.accept(item);
            } catch (Throwable e) {
                this.failed = true;
                this.fail(e);
            }
        }

        @Override
        public final T poll() throws Exception {
            T v = this.queue.poll();
            if (v != null) {
                // an exception from the consumer leaves poll and reaches its caller, and failed is
                // not set
                this.onNextAction.accept(v);
            }
            return v;
        }
    }
}
