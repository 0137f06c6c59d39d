/*
 * Wraps one target object and, when invoked, either runs it as an action or flips it as a boolean
 * state, depending on the kind it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionOrToggle implements Function0 {
    public final int kind;
    public final Object target;

    public ActionOrToggle(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls the target as a Function0, and every other kind takes the default branch.
        // That branch needs a MutableState holding a Boolean, or the cast or the unboxing fails.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableValue = (MutableState) this.target;
                mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
