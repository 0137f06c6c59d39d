/*
 * A Function2 that, when invoked with a Composer, calls AnimatedVisibilityWrapper again with the
 * captured enabled flag, modifier and content, so a restart of that call reuses the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper7 implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableContentWrapper7(boolean enabled, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer)value;
        ((Integer)value2).intValue();
        // Sets bit 0 of the captured changed flags before updateChangedFlags adjusts them for the
        // new call. The int argument passed to invoke is read but not used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedVisibilityWrapperKt.AnimatedVisibilityWrapper(enabled, modifier, content, composer, changed);
        return Unit.INSTANCE;
    }
}
