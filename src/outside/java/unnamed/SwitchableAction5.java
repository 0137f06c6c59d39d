/*
 * Zero-argument action whose behaviour depends on variant. Variant 0 passes action as a String to
 * Braze.s0 and returns the result. Any other variant treats action as a MutableState, sets it to
 * RallyBottomSheetEvent.HIDDEN and returns Unit.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class SwitchableAction5 implements Function0 {
    public final int variant;
    public final Object action;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // An action of the wrong type for its variant fails with ClassCastException.
                return Braze.s0((String) this.action);
            default:
                ((MutableState) this.action).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor takes the action first and the variant second.
     */
    public SwitchableAction5(Object obj, int i) {
        this.variant = i;
        this.action = obj;
    }
}
