/*
 * Binds a SubscriptionPackage to a one-argument callback, so that invoking this no-argument
 * function later passes that package to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    public final Function1 callback;
    public final SubscriptionPackage argument;

    public DeferredInvocation(SubscriptionPackage argument, Function1 callback) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        callback.invoke(argument);
        return Unit.INSTANCE;
    }
}
