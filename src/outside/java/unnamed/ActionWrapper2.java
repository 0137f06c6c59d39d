/*
 * A no-argument function whose behavior depends on kind: kinds 0 and 1 both run the payload as a
 * Function0 and return Unit, while any other kind casts the payload to a String and returns the
 * Braze helper's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper2 implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionWrapper2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            default:
                return com.braze.communication.dust.h.a((String) this.payload);
        }
    }
}
