/*
 * Function2 that recomposes ProgressIndicators.indicator with the sizes, count, timing and
 * modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatParamsContentLambda implements Function2 {
    public final float startSize;
    public final Modifier modifier0;
    public final long durationMillis;
    public final float endSize;
    public final long delayMillis;
    public final int count;

    public FloatParamsContentLambda(float startSize, float endSize, int count, int changed, long durationMillis, long delayMillis, Modifier modifier) {
        this.startSize = startSize;
        this.modifier0 = modifier;
        this.durationMillis = durationMillis;
        this.endSize = endSize;
        this.delayMillis = delayMillis;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The callee's changed flags come from updateChangedFlags(1), not from the composer call.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order differs from the constructor: count and flags come before the two
        // longs, and the composer comes before the modifier.
        ProgressIndicators.indicator(this.startSize, this.endSize, this.count, n, this.durationMillis, this.delayMillis, composer, this.modifier0);
        return Unit.INSTANCE;
    }
}
