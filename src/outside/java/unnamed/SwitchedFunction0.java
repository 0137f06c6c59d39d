/*
 * No-argument function chosen by kind: 0 and 1 both return Unit, and any other value returns the
 * result of a Braze dispatch call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0 implements Function0 {
    public final int kind;

    public SwitchedFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return com.braze.dispatch.e.a();
        }
    }
}
