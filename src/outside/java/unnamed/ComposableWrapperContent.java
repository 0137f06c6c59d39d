/*
 * Restart lambda that recomposes TermsConditions with the stored modifier, accept callback and
 * changed flags, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onAcceptTermsAndConditions;
    public final int $$changed;

    public ComposableWrapperContent(int i, androidx.compose.ui.Modifier modifier, Function0 function0) {
        this.$onAcceptTermsAndConditions = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags. The invocation's
        // own int is unboxed but not used, and the arguments go in the order flags, composer,
        // modifier, callback.
        TermsConditionsKt.TermsConditions(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onAcceptTermsAndConditions);
        return Unit.INSTANCE;
    }
}
