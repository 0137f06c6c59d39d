/*
 * One-argument callback that stores the given value, cast to AttachedCoordinates, in a Compose
 * MutableState; composables that read that state recompose with the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueSetter
implements Function1 {
    public final MutableState state;

    public ValueSetter(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object object) {
        // Other types fail the cast with ClassCastException; a null passes the cast and is stored
        // as is.
        object = (AttachedCoordinates)object;
        this.state.setValue(object);
        return Unit.INSTANCE;
    }
}
