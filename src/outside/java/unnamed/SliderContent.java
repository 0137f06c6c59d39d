/*
 * Replays a call to PickerViews.picker with the state, change callback, value, colors and modifier
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SliderContent implements Function2 {
    public final PickersState state;
    public final Function1 onValueChange;
    public final float value;
    public final PickerColors colors;
    public final Modifier modifier;

    public SliderContent(PickersState state, Function1 onValueChange, float value, PickerColors colors, Modifier modifier, int changedFlags) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.value = value;
        this.colors = colors;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // The flag word is built from the constant 1 alone, so every call passes
        // updateChangedFlags(1) however the lambda was invoked; the integer argument only has to
        // be non-null.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PickerViews.picker(state, onValueChange, value, colors, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
