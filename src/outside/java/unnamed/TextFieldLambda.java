/*
 * Replays one ElevatedIcon call for Compose's restart mechanism. It captures elevation, icon
 * string, click handler, modifier, a long color value and the change bits, then forwards them with
 * the Composer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final long $iconColor;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final float $elevation;
    public final String $icon;
    public final Function0 $onClick;

    public TextFieldLambda(float elevation, String icon, Function0 onClick, androidx.compose.ui.Modifier modifier, long iconColor, int changed) {
        this.$elevation = elevation;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$iconColor = iconColor;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // OR-ing 1 adds the force bit while keeping the caller's change bits; for example, 2
        // becomes 3.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // There is no default mask here, so the argument list ends with the adjusted changed
        // flags.
        DateRangeCardKt.ElevatedIcon(this.$elevation, this.$icon, this.$onClick, this.$modifier, this.$iconColor, composer, access$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
