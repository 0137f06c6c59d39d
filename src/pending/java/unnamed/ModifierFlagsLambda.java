package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for LoadingIndicator, passing the captured changed and defaults flags.
 */
public final class ModifierFlagsLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final androidx.compose.ui.d modifier;

    public ModifierFlagsLambda(int changed, int defaults, androidx.compose.ui.d modifier) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Integer) changedObj).getClass();
        // The defaults mask passes through unmodified; only the changed flags get bit 1 set.
        LoadingIndicator2.LoadingIndicator(ChangedBitsHelper.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
