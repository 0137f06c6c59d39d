/*
 * Restart lambda that reruns ErrorContainer with its stored modifier and content and the composer
 * passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWithFlags implements Function2 {
    public final Modifier modifier;

    public final ComposableLambdaImpl content;

    public final int changed;

    public ComposableCallWithFlags(Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        final Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // A null second argument throws NullPointerException when it is unboxed. ORing with 1 sets
        // the low bit of the stored mask before updateChangedFlags; for example, 6 becomes 7.
        final int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        ErrorViews.ErrorContainer(modifier, this.content, composer2, b);
        return Unit.INSTANCE;
    }
}
