/*
 * Runs the optional callback stored on a scope controller entry, skips it when it is null, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker3 implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        ScopeController.Entry entry=(ScopeController.Entry)p1;
        Function0 callback=entry.callback;
        if(callback!=null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
