/*
 * Flips a Boolean held in a Compose MutableState each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BooleanToggleCallback implements Function1 {
    public final MutableState state;

    public BooleanToggleCallback(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object object) {
        ((Boolean) object).booleanValue();

        MutableState mutableValue = state;
        // The incoming Boolean is only unboxed, so a null argument throws; the stored value is
        // negated, so true becomes false.
        mutableValue.setValue(!(Boolean) mutableValue.getValue());

        return Unit.INSTANCE;
    }
}
