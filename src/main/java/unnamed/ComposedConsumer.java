/*
 * Callback that passes one argument to two callbacks in order, first then second, ignores their
 * results and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposedConsumer implements Function1 {
    public final Function1 first;
    public final Function1 second;

    public ComposedConsumer(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the first callback throws, the second is never called.
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
