/*
 * Recomposition restart lambda that calls the snackbar composable again with the stored action and
 * ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRerunLambda implements Function2
{
    public final SnackbarAction action;
    public final int changed;
    
    public ComposeRerunLambda(final SnackbarAction action, final int changed) {
        this.action = action;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int changed = this.changed;
        // OR-ing in 0x1 forces the re-run even if the other bits of the stored mask would permit
        // skipping.
        final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        final SnackbarAction action = this.action;
        androidx.compose.material.m.a(action, composer, flags);
        return Unit.INSTANCE;
    }
}
