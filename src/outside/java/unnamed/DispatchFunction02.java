/*
 * Zero-argument callback that switches on the dispatcher int. Values 0 and 1 both run the target
 * as a Function0 and return Unit. Any other value treats the target as a JSONObject and returns
 * the result of c.a from Braze's trigger utils package.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchFunction02 implements Function0 {
    public final Object target;
    public final int dispatcher;

    public DispatchFunction02(Object target, int dispatcher) {
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatcher) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.utils.c.a((JSONObject) this.target);
        }
    }
}
