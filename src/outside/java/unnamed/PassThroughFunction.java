/*
 * Serves both as a consumer that forwards each value to a stored callback and as a mapper that
 * returns its input, cast to LinkSource, unchanged.
 */
package unnamed;

public final class PassThroughFunction implements ValueMapper, ValueConsumer {
	public final Object target;

	public PassThroughFunction(Object obj) {
		this.target = obj;
	}

	@Override
	public void accept(Object obj) {
		((InvokableCallback) target).invoke(obj);
	}

	@Override
	public Object apply(Object obj) {
		LinkHandler handler = (LinkHandler) target;
		LinkSource linkSource = (LinkSource) obj;
		// getClass only makes a null handler fail with NullPointerException; the mapper does not
		// otherwise use the handler.
		handler.getClass();
		return linkSource;
	}
}
