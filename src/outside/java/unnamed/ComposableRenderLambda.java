/*
 * Restart callback that calls ColorKt.createTonalPalettes again with the two floats, the int, the
 * two longs and the Modifier it captured, plus the Composer it receives and the stored default
 * mask. The order of arguments at the call differs from the order in the constructor, so any
 * change to either one must keep the two matched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda implements Function2 {
    public final int $dp;
    public final int $$changed;
    public final int $$default;
    public final long $px;
    public final long $py;
    public final Modifier $sp;
    public final float $x;
    public final float $y;

    public ComposableRenderLambda(float x, float y, int dp, int changed, int defaults, long px, long py, Modifier sp) {
        this.$dp = dp;
        this.$sp = sp;
        this.$x = x;
        this.$px = px;
        this.$y = y;
        this.$py = py;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        ((Integer) obj1).getClass();
        // Bit 0 forces the re-run to execute; the adjusted mask then takes the place of the
        // original changed argument.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ColorKt.createTonalPalettes(this.$x, this.$y, this.$dp, changedFlags, this.$$default, this.$px, this.$py, composer, this.$sp);
        return Unit.INSTANCE;
    }
}
