/*
 * A Compose restart lambda that re-runs CameraParkUpsell with the enabled flag and click callback
 * it captured. It passes on the stored changed flags and default bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleDisplay implements Function2 {

    public final boolean enabled;

    public final Function0 onClick;

    public final int changed;

    public final int defaultBits;

    public ToggleDisplay(boolean enabled, Function0 onClick, int changed, int defaultBits) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) $changed).getClass();
        // Setting the low force bit makes the upsell recompose, e.g. 6 becomes 7; defaultBits is
        // passed through unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CameraParkUpsellScreen.CameraParkUpsell(this.enabled, this.onClick, currentComposer, updatedChanged, this.defaultBits);
        return Unit.INSTANCE;
    }
}
