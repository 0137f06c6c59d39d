/*
 * Runs one of two deferred actions chosen by kind. Kind 0 calls onSubmit on the target and returns
 * Unit. Any other kind treats the target as a String and returns the result of h.c for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction27 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction27(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AcquisitionNavigation) this.target).onSubmit();
                return Unit.INSTANCE;
            default:
                String str = (String) this.target;
                return com.braze.managers.h.c(str);
        }
    }
}
