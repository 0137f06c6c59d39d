/*
 * No-argument callback whose behavior is fixed by switching_field at construction. Case 0 invokes
 * target as a Function0. Any other value casts target to a MutableState and sets it to
 * RallyBottomSheetEvent.HIDDEN. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class SwitchedAction4 implements Function0 {
    public final int switching_field;
    public final Object target;

    public SwitchedAction4(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        MutableState mutableValue;
        switch (this.switching_field) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            // If target does not match the type a case expects, the cast throws ClassCastException
            // when invoke runs, not at construction.
            default:
                mutableValue = (MutableState) this.target;
                RallyBottomSheetEvent rallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN;
                mutableValue.setValue(rallyBottomSheetEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
