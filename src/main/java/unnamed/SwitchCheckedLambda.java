package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The feature-flag row's switch change: the row's state takes the switch's value and the row's handler gets it.
 * (Written from SwitchRowContent's call, new SwitchCheckedLambda(0, onCheckedChange,
 * state), as its row tap, ToggleActionCallback's second kind, does for a flip.)
 */
public final class SwitchCheckedLambda implements Function1 {
    /** The kind R8 merged this lambda under; the row's switch is kind 0, the only one any caller makes. */
    public final int variant;
    public final Function1 onCheckedChange;
    public final MutableState state;

    public SwitchCheckedLambda(int variant, Function1 onCheckedChange, MutableState state) {
        this.variant = variant;
        this.onCheckedChange = onCheckedChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        this.state.setValue(checked);
        this.onCheckedChange.invoke(checked);
        return Unit.INSTANCE;
    }
}
