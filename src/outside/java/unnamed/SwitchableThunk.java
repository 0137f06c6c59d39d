/*
 * Thunk with two behaviors chosen by kind. Kind 0 passes a visible area's areaId to a Function1
 * and returns Unit. Any other kind passes two strings to com.braze.communication.dust.h.a and
 * returns its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchableThunk implements Function0 {
    public final Object arg1;
    public final int kind;
    public final Object arg2;

    public SwitchableThunk(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Function1) arg1).invoke(((VisibleAreasDomainModel) arg2).areaId);
                return Unit.INSTANCE;
            }
            default: {
                String localId = (String) arg1;
                String appId = (String) arg2;
                // Unlike kind 0, this branch returns the call's result rather than Unit, so
                // callers receive a value from it.
                return com.braze.communication.dust.h.a(localId, appId);
            }
        }
    }
}
