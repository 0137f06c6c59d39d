/*
 * Zero-argument callback that sets the shared sheet state to HIDDEN and then runs the hide handler
 * held in the second state holder. Reading that holder on each call means the latest handler
 * stored there is the one run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BottomSheetHideAction2 implements Function0 {
    public final MutableState onHide;
    public final MutableState state;

    public BottomSheetHideAction2(MutableState mutableValue, MutableState mutableValue2) {
        this.state = mutableValue;
        this.onHide = mutableValue2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RallyBottomSheetEvent rallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN;
        this.state.setValue(rallyBottomSheetEvent);
        ((Function0) this.onHide.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
