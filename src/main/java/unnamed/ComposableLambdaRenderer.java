/*
 * Adapts a one-argument composable lambda to a Function2 that Compose calls with a Composer and a
 * flags value. It forwards the captured argument and its own flags to the wrapped content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaRenderer implements Function2 {
    public final ComposableLambdaImpl content;
    public final Object argument;
    public final int changed;

    public ComposableLambdaRenderer(ComposableLambdaImpl composableLambdaImpl, Object obj, int i) {
        this.content = composableLambdaImpl;
        this.argument = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are recomputed from the captured changed value through updateChangedFlags, and
        // bit 1 is always set on the result.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
        this.content.invoke(this.argument, composer, flags);
        return Unit.INSTANCE;
    }
}
