/*
 * Callback that stores each Boolean it receives in the held MutableState and returns Unit. A
 * non-Boolean argument fails the cast, and a null one fails the booleanValue call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BooleanSetter implements Function1 {
    public final MutableState state;

    public BooleanSetter(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
