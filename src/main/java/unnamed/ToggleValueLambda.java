/*
 * One-argument Kotlin function that flips the Boolean held in a MutableState and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleValueLambda implements Function1 {
    public final MutableState toggleState;

    public ToggleValueLambda(MutableState mutableValue) {
        this.toggleState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The argument is only cast and null-checked. The new value comes from the current state,
        // so true becomes false whatever was passed.
        MutableState toggleState = this.toggleState;
        toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
