/*
 * A recomposition lambda that calls StateComponent again with the click callback, state and
 * modifier it captured. It passes the stored changed flags with bit 0 set, run through
 * updateChangedFlags, and the stored extra value as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateComponentRecompose implements Function2 {

    public final Function0 onClick;
    public final ComponentState state;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    /**
     * Passed as the last StateComponent argument without going through updateChangedFlags, unlike
     * changed.
     */
    public final int extra;

    public StateComponentRecompose(Function0 onClick, ComponentState state, androidx.compose.ui.Modifier modifier, int changed, int extra) {
        this.onClick = onClick;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // e.g. changed 0 gives 1 and changed 4 gives 5; a value that is already odd stays the
        // same.
        int flags = changed | 1;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        StateComponentKt.StateComponent(onClick, state, modifier, composer, updatedFlags, extra);
        return Unit.INSTANCE;
    }
}
