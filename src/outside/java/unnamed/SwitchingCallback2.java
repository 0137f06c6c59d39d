/*
 * Callback whose action is chosen by kind: 0 runs a ChainedActions pair, 1 writes the hidden sheet
 * event into a MutableState, and any other value hands target to a Braze request call and returns
 * its result. target must match the type its kind expects, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class SwitchingCallback2 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChainedActions holder = (ChainedActions) this.target;
                // The main action runs before the follow-up; if it throws, the follow-up does not
                // run.
                holder.mainAction.invoke();
                holder.followUpAction.invoke();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g) this.target);
        }
    }
}
