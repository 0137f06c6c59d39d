/*
 * Transforms each item with mapper before it reaches the observer. In the normal mode onNext maps
 * and forwards each item. When fusionMode is non-zero, onNext only signals with null, and the
 * consumer pulls mapped values through poll from the queue of FilterSubscriberBase.
 */
package unnamed;

public final class ObservableMap<T, U> extends FlowableOperator<T, U> {

    public final Mapper<? super T, ? extends U> mapper;

    public ObservableMap(UpstreamSource<T> source, Mapper<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super U> s) {
        ObservableMap.MapSubscriber map = new ObservableMap.MapSubscriber<>(s, this.mapper);
        source.subscribe(map);
    }

    public static final class MapSubscriber<T, U> extends FilterSubscriberBase<T, U> {

        public final Mapper<? super T, ? extends U> mapper;

        public MapSubscriber(Observer<? super U> actual, Mapper<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T t) {
            if (!done) {
                int fusionMode = this.fusionMode;
                Observer<? super U> a = downstream;
                if (fusionMode != 0) {
                    // In fused mode the null only tells the consumer to drain; it receives the
                    // actual values through poll.
                    a.onNext(null);
                } else {
                    U apply;
                    try {
                        apply = mapper.apply(t);
                        // A null from the mapper is rejected here. This and any mapper exception
                        // are caught below and handed to fail, which ends this item's processing.
                        Objects2.requireNonNull(apply, "The mapper function returned a null value.");
                    } catch (Throwable th) {
                        fail(th);
                        return;
                    }
                    a.onNext(apply);
                }
            }
        }

        @Override
        public final U poll() throws Exception {
            // An empty queue returns null, which the fused consumer treats as no value yet. Mapper
            // errors propagate to the caller of poll.
            T t = queue.poll();
            if (t != null) {
                U apply = mapper.apply(t);
                Objects2.requireNonNull(apply, "The mapper function returned a null value.");
                return apply;
            }
            return null;
        }
    }
}
