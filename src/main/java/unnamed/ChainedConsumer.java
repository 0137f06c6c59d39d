/*
 * Combines two one-argument functions into one that passes the same argument to both and returns
 * Unit, discarding both results.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedConsumer implements Function1 {
    public final Function1 first;
    public final Function1 second;

    public ChainedConsumer(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The first always runs before the second, so if it throws, the second is not called.
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
