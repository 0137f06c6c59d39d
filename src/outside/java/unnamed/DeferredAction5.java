/*
 * Deferred action chosen by kind. Kind 0 notifies a BooleanListener with true and returns Unit;
 * any other kind passes target, as a String, to com.braze.storage.p.i and returns that call's
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction5 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((BooleanListener) this.target).onChanged(true);
            return Unit.INSTANCE;
        } else {
            return com.braze.storage.p.i((String) this.target);
        }
    }
}
