/*
 * Function0 keyed by kind: 0 sets a MutableState target to true, 1 invokes the target as a
 * Function0, and any other kind passes the target to com.braze.triggers.managers.f.c and returns
 * the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SwitchableAction6 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableAction6(Object obj, int id) {
        this.kind = id;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.managers.f.c((com.braze.triggers.events.b) this.target);
        }
    }
}
