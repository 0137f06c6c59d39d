/*
 * Restart lambda that reruns RallyText with its stored modifier, text and enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final boolean enabled;

    public StringComposable(int i, Modifier modifier, String text, boolean enabled) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // The flags are computed from 1 alone. Flags and composer come before modifier, text and
        // enabled in this call.
        RallyTextKt.RallyText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, this.text, this.enabled);
        return Unit.INSTANCE;
    }
}
