/*
 * Compose restart lambda that calls RallyTheme.SystemBarsTheme again with the stored enabled flag
 * and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBoolLambda implements Function2 {
    public final boolean enabled;
    public final ComposableLambdaImpl content;

    public ComposableBoolLambda(boolean z, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.enabled = z;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is read but not used; the changed flags passed on come from
        // updateChangedFlags(391) every time.
        RallyTheme.SystemBarsTheme(this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
