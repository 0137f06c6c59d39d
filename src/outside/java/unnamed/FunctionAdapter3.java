/*
 * Adapts a synchronous SourceFunction into an AsyncTransform by wrapping its result as a
 * FutureValue.
 */
package unnamed;

public final class FunctionAdapter3 implements AsyncTransform<Object, Object> {
    public final SourceFunction function;

    public FunctionAdapter3(SourceFunction sourceFunction) {
        this.function = sourceFunction;
    }

    @Override
    public final FutureValue<Object> apply(Object obj) {
        // The function runs on the calling thread; only its finished result is wrapped.
        return ValueWrapper.wrap(this.function.apply(obj));
    }
}
