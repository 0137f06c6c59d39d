/*
 * Function0 that replaces the held state with a fresh ToggleState(0) and then reports the flipped
 * expanded flag. With expanded true, onToggle receives false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleSheetAction implements Function0 {
    public final boolean expanded;
    public final Function1 onToggle;
    public final MutableState stateHolder;

    public ToggleSheetAction(MutableState mutableValue, Function1 function1, boolean z) {
        this.stateHolder = mutableValue;
        this.onToggle = function1;
        this.expanded = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ToggleState toggleState = new ToggleState(0);
        // The state is replaced before the callback runs, so the callback already sees the new
        // value.
        this.stateHolder.setValue(toggleState);
        // The flag is captured at construction, so repeated calls report the same flipped value
        // until a new action is built.
        this.onToggle.invoke(Boolean.valueOf(!this.expanded));
        return Unit.INSTANCE;
    }
}
