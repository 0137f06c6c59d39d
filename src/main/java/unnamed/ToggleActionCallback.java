/*
 * Holds one of two zero-argument actions, chosen by variant, with its two inputs stored untyped in
 * first and second and cast on each call. Variant 0 moves focus and then runs a callback. Any
 * other variant flips a boolean state and reports the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleActionCallback implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ToggleActionCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any variant other than 0 falls through to the toggle branch.
        switch (this.variant) {
            case 0:
                androidx.compose.ui.focus.FocusRequester focusTarget = (androidx.compose.ui.focus.FocusRequester) this.first;
                Function0 function0 = (Function0) this.second;
                FocusRequesterCalls.requestFocus(focusTarget);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.first;
                MutableState mutableValue = (MutableState) this.second;
                // The write happens before the callback, so function1 receives the flipped value.
                // The state must hold a non-null Boolean, or unboxing throws.
                mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
                function1.invoke(Boolean.valueOf(((Boolean) mutableValue.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
