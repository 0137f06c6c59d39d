/*
 * Adapts a BiConsumer to ThrowingBiFunction: it passes the state and a ResultEmitter to the
 * consumer, then returns the same state object, so the consumer changes state in place.
 */
package unnamed;

public final class CollectorAccumulator<T, S> implements ThrowingBiFunction {
    public final BiConsumer<S, ResultEmitter<T>> accumulator;

    public CollectorAccumulator(BiConsumer<S, ResultEmitter<T>> accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object state, Object emitter) throws Exception {
        ResultEmitter resultEmitter = (ResultEmitter)emitter;
        this.accumulator.accept((S) state, resultEmitter);
        return state;
    }
}
