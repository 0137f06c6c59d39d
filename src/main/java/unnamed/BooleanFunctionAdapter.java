/*
 * Adapts a one-argument function: each invoke casts the argument to Boolean and unboxes it, so
 * null throws before the delegate runs, then forwards it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanFunctionAdapter implements Function1 {
    public final Function1 delegate;
    
    public BooleanFunctionAdapter(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        Boolean b = (Boolean) arg;
        b.booleanValue();
        delegate.invoke(b);
        return Unit.INSTANCE;
    }
}
