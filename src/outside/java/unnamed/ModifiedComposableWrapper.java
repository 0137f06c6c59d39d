/*
 * Compose restart lambda that re-invokes DotBadge with the captured state, modifier, flags and
 * mode whenever the composer calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableWrapper implements Function2 {
    public final BadgeState $matrixState;

    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $mode;


    public ModifiedComposableWrapper(BadgeState o, androidx.compose.ui.Modifier modifier, int $$changed, int $mode) {
        this.$matrixState = o;
        this.$modifier = modifier;
        // The stored flag value is reused on every invocation to derive the flags passed to
        // DotBadge.
        this.$$changed = $$changed;
        this.$mode = $mode;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object a, java.lang.Object a2) {
        // Unboxes the Integer argument and delegates to the typed overload; the returned Unit
        // satisfies Function2.
        invoke((androidx.compose.runtime.Composer) a, ((Integer) a2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Sets bit 0 on the captured flags before updateChangedFlags; the composer's own int
        // argument is not used.
        DotBadgeKt.DotBadge(this.$matrixState, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$mode);
    }
}
