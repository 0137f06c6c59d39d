/*
 * Callback that writes a Boolean into a Compose MutableState. Mode 0 stores the value it receives;
 * every other mode ignores that value and stores the negation of the current state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter2 implements Function1 {
    public final int mode;
    public final MutableState state;

    public BooleanStateSetter2(int i, MutableState mutableValue) {
        this.mode = i;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails in both branches before the state is touched: mode 0 unboxes it,
        // and other modes call getClass on it.
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                MutableState mutableValue = this.state;
                // Requires the state to already hold a non-null Boolean; true becomes false and
                // false becomes true.
                mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
