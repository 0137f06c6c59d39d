/*
 * Callback that ignores the value of its Boolean argument and flips the Boolean held in a
 * MutableState each time it is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleStateAction2 implements Function1 {
    public final MutableState state;

    public ToggleStateAction2(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        MutableState mutableValue = this.state;
        // Reads the state, then writes its negation; e.g. false becomes true, and a second call
        // returns it to false. A null current value throws on unboxing.
        mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
