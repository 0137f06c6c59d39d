/*
 * Wraps an integer change handler: for each value it clears focus through the focus controller,
 * then forwards that same value to onChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.common.ui.utils.UiUtilsKt;

public final class IntegerFilterCallback implements Function1 {
    public final FocusController focusController;
    public final Function1 onChange;

    public IntegerFilterCallback(FocusController focusController, Function1 onChange) {
        this.focusController = focusController;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o) {
        Integer value = (Integer) o;
        // Unboxing throws on null, so a null value never reaches onChange.
        value.intValue();
        UiUtilsKt.clearFocus(focusController);
        onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
