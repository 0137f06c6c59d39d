/*
 * Stores the arguments for a sheet content call: a checked flag with its change callback, a
 * modifier, an enabled flag, a style and an interaction source. It replays them into
 * SheetComponents.SheetContent whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ToggleComposableLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ToggleStyle style;
    /**
     * The interaction source is handed over as the same object, so interactions recorded on it are
     * visible to whoever created it.
     */
    public final MutableInteractionSource eventSink;
    public final int changed;

    public ToggleComposableLambda(boolean checked, Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, ToggleStyle style, MutableInteractionSource eventSink, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.eventSink = eventSink;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed value is or-ed with 1 so the low bit is set; a stored 0 becomes 1 and
        // a stored 1 stays 1.
        SheetComponents.SheetContent(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.style, this.eventSink, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
