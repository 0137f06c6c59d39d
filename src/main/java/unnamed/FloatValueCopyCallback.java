/*
 * Function1 adapter that, when invoked, forwards the Dp currently held in a MutableState to an
 * onChange function as a freshly boxed Dp, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.MutableState;

public final class FloatValueCopyCallback implements Function1 {
    public final Function1 onChange;
    public final MutableState stateHolder;

    public FloatValueCopyCallback(MutableState mutableValue, Function1 function1) {
        this.onChange = function1;
        this.stateHolder = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming value is only type-checked; the stored value is passed on instead.
        Dp incoming = (Dp) obj;
        // The state is read on each call, so a later change is seen; a state value that is not a
        // Dp fails this cast.
        float value = ((Dp) this.stateHolder.getValue()).getValue();
        this.onChange.invoke(ComposeCalls.boxedDp(value));
        return Unit.INSTANCE;
    }
}
