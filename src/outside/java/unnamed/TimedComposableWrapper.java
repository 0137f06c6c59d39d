/*
 * Compose restart lambda that calls PaymentMethodList again with the captured duration, model and
 * two callbacks. Unboxing the second argument throws NullPointerException if it is null; its value
 * is otherwise unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimedComposableWrapper implements Function2 {
    public final long durationMillis;
    public final PaymentMethodItems model;
    public final Function1 onChange;
    public final Function0 onAction;
    public final int flags;

    public TimedComposableWrapper(long durationMillis, PaymentMethodItems model, Function1 onChange,
            Function0 onAction, int flags) {
        this.durationMillis = durationMillis;
        this.model = model;
        this.onChange = onChange;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // The low bit is set on the stored flags before updateChangedFlags, and the result is the
        // only flags value PaymentMethodList receives.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SelectMopScreenKt.PaymentMethodList(durationMillis, model, onChange, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
