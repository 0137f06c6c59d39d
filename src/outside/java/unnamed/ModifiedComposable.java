/*
 * A two-argument function of a Composer and an Integer that calls BackButton again with the
 * captured modifier, back-click callback and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposable implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onBackClick;
    public final int $$changed;

    public ModifiedComposable(int i, androidx.compose.ui.Modifier modifier, Function0 function0) {
        this.$onBackClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 into the captured flags sets the lowest bit before updateChangedFlags, so a
        // captured 6 becomes 7. The Integer argument is not used.
        BackButtonComposables.BackButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (androidx.compose.runtime.Composer) obj, this.$modifier, this.$onBackClick);
        return Unit.INSTANCE;
    }
}
