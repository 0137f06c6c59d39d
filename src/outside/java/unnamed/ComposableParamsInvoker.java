/*
 * Restart lambda that re-invokes ProgressTrackerContent with the captured state, weight, callback,
 * modifier and content when that composable's scope is recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsInvoker implements Function2 {
    public final ProgressTracker state;
    public final float weight;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int changedFlags;

    public ComposableParamsInvoker(ProgressTracker state, float weight, Function1 onValueChange, Modifier modifier, Function2 content, int changed, int changedFlags) {
        this.state = state;
        this.weight = weight;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's own changed value is ignored. The stored mask is used with bit 1 set and
        // passed through updateChangedFlags, while the second flags word goes through unchanged.
        ProgressTrackerKt.ProgressTrackerContent(this.state, this.weight, this.onValueChange, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
