/*
 * Calls SelectorContent again with the captured card state, value-change callback and modifier. It
 * passes on the captured flags with the lowest bit forced on, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulComposeLambda implements Function2 {
    public final int $$changed;
    public final AnprCardState $state;
    public final Modifier $modifier;
    public final Function1 $onValueChanged;

    public StatefulComposeLambda(AnprCardState anprCardState, Function1 function1, Modifier modifier, int i) {
        this.$state = anprCardState;
        this.$onValueChanged = function1;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Flags come only from the captured $$changed. For example, a captured 4 becomes 5 before
        // updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SessionSelectorKt.SelectorContent(this.$state, this.$onValueChanged, this.$modifier, (Composer) composer, b);
        return Unit.INSTANCE;
    }
}
