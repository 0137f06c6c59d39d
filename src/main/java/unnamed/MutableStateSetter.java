/*
 * One-argument callback that writes the Boolean it receives into a captured Compose MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MutableStateSetter implements Function1 {
    public final MutableState $selectedTheme$delegate;

    public MutableStateSetter(MutableState mutableValue) {
        this.$selectedTheme$delegate = mutableValue;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        // Unboxing throws NullPointerException on a null argument, so null never reaches the
        // state; a non-Boolean fails earlier at the cast.
        checked.booleanValue();
        this.$selectedTheme$delegate.setValue(checked);
        return Unit.INSTANCE;
    }
}
