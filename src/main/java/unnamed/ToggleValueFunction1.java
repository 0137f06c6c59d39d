/*
 * Flips the Boolean held in a Compose MutableState on each call, regardless of the Boolean
 * argument's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleValueFunction1 implements Function1 {
    public final MutableState state;

    public ToggleValueFunction1(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MutableState state = this.state;
        // A null state value would throw on unboxing.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
