/*
 * Recomposition lambda that calls ButtonComposable4.Button again with the captured modifier, both
 * click callbacks and the enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda3 implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the flags and modifier come first, then the two
     * callbacks and enabled.
     */
    public ButtonContentLambda3(int changedFlags, Modifier modifier, Function0 onPrimary, Function0 onSecondary, boolean enabled) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Button takes the flags and composer ahead of the modifier, callbacks and enabled; the
        // captured flags get bit 0 set, so 0 becomes 1.
        ButtonComposable4.Button(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onPrimary, this.onSecondary, this.enabled);
        return Unit.INSTANCE;
    }
}
