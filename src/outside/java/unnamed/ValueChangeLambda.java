/*
 * One-argument callback whose kind picks its effect: kind 0 stores the Boolean argument into a
 * MutableState, and any other kind calls b(0.0f) on a SliderState and then invokes its o callback.
 */
package unnamed;

import androidx.compose.material3.SliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueChangeLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ValueChangeLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(((Boolean) object).booleanValue());
                result = Unit.INSTANCE;
                return result;
            default:
                ((SliderState) target).b(0.0f);
                ((SliderState) target).o.invoke();
                return Unit.INSTANCE;
        }
    }
}
