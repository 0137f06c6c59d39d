/*
 * Compose restart callback that calls RallySwitch again with the checked value, change handler,
 * modifier, enabled flag and two bitmasks captured from the original call, on whatever Composer it
 * is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.SwitchKt;

public final class SwitchContentLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    /**
     * Passed through untouched as RallySwitch's last argument, unlike flags, which is adjusted on
     * every call.
     */
    public final int extra;

    public SwitchContentLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changed, int extra) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // OR-ing 0b1 sets bit 0 of the stored mask before updateChangedFlags, so a stored 6
        // becomes 7.
        int composerFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
        SwitchKt.RallySwitch(this.checked, this.onCheckedChange, this.modifier, this.enabled, composer, composerFlag, this.extra);
        return Unit.INSTANCE;
    }
}
