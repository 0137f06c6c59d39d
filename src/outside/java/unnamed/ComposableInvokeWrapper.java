/*
 * Re-runs TitleRow with the title, click action, subtitle and flags captured when it was built.
 * The composer is taken from the first argument, and the second argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapper implements Function2 {
    public final int $changed;
    public final int $defaultValue;
    public final Function0 onClick;
    public final ComposableLambdaImpl subtitle;
    public final String title;

    public ComposableInvokeWrapper(String str, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.title = str;
        this.onClick = function0;
        this.subtitle = composableLambdaImpl;
        this.$changed = i;
        this.$defaultValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the captured $changed flags and normalizes them with updateChangedFlags. This
        // is the usual Compose pattern for restarting a composable from its recompose scope.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $defaultValue is passed unchanged as the default-arguments mask.
        TitleRowKt.TitleRow(this.title, this.onClick, this.subtitle, composer, b, this.$defaultValue);
        return Unit.INSTANCE;
    }
}
