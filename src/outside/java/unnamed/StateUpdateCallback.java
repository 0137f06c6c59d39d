/*
 * One-argument callback on a MutableState: type 0 stores the argument as AttachedCoordinates, and
 * any other type passes it as an Offset to the Function1 that the state holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateUpdateCallback implements Function1 {
    public final int type;
    public final MutableState target;

    public StateUpdateCallback(int type, MutableState target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                target.setValue((AttachedCoordinates) value);
                return Unit.INSTANCE;
            default:
                // The function is read from the state on every call, so replacing it redirects
                // later offsets.
                Offset offset = (Offset) value;
                ((Function1) target.getValue()).invoke(offset);
                return Unit.INSTANCE;
        }
    }
}
