/*
 * Restart callback that reruns MaxTimeChip with the captured times, modifier and click handler,
 * setting the lowest bit of the stored changed mask so the rerun executes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSizedBox implements Function2 {
    public final long currentTime;
    public final int changed;
    public final long maxTime;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    public ComposableSizedBox(long maxTime, long currentTime, androidx.compose.ui.Modifier modifier, Function0 onClick, int changed) {
        this.maxTime = maxTime;
        this.currentTime = currentTime;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // maxTime goes before currentTime; both are long, so swapping them here or in the
        // constructor would compile without any error.
        DurationChipComponents.MaxTimeChip(this.maxTime, this.currentTime, this.modifier, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
