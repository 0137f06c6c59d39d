/*
 * Adapts a throwing consumer of result observers to a two-argument function: the second argument
 * goes to the consumer and the first is returned unchanged.
 */
package unnamed;

public final class EmitterCollector<T, S> implements ThrowingBiFunction {

	public final ThrowingConsumer<ResultObserver2<T>> consumer;
	public EmitterCollector(ThrowingConsumer<ResultObserver2<T>> consumer) {
		this.consumer = consumer;
	}

	@Override
	public final Object apply(
		Object obj,
		Object obj2
	) throws Exception {
		ResultObserver2 result = (ResultObserver2) obj2;
		this.consumer.accept(result);
		return obj;
	}
}
