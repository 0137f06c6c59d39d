/*
 * Holds the state, callbacks and modifier for SelectMopScreenKt.SelectMopScreen and draws that
 * screen each time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContentInvoker implements Function2 {
    /**
     * The screen state, passed unchanged as the first argument.
     */
    public final CorporateReuseB2CMoPScreenState state;
    public final Function0 onBack;
    public final Function1 onMopSelected;
    public final Function0 onConfirm;
    public final Function1 onEvent;
    public final androidx.compose.ui.Modifier modifier;

    public ParameterizedContentInvoker(CorporateReuseB2CMoPScreenState state, Function0 onBack,
                                       Function1 onMopSelected, Function0 onConfirm, Function1 onEvent,
                                       androidx.compose.ui.Modifier modifier, int i) {
        this.state = state;
        this.onBack = onBack;
        this.onMopSelected = onMopSelected;
        this.onConfirm = onConfirm;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1 through updateChangedFlags. changedArg must be a
        // non-null Integer to pass the cast above, but its value is not passed on.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SelectMopScreenKt.SelectMopScreen(this.state, this.onBack, this.onMopSelected, this.onConfirm, this.onEvent, this.modifier, composer, updatedChanged);
        // Returns Unit so the class fits the Function2 shape.
        return Unit.INSTANCE;
    }
}
