/*
 * A restart lambda that calls OptionList with the captured state, modifier and onChange. The flags
 * are always updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContent2 implements Function2 {
    public final ListView2 state;
    public final Function1 onChange;
    public final Modifier modifier;

    /**
     * The changedFlags parameter is not stored. Note that the parameter order here differs from
     * the field order.
     */
    public SheetContent2(int changedFlags, ListView2 state, Modifier modifier, Function1 onChange) {
        this.state = state;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OptionList takes the flags first, then state, composer, modifier and onChange, which is
        // not the order of the fields.
        OptionListKt.OptionList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.state, composer, this.modifier, this.onChange);
        return Unit.INSTANCE;
    }
}
