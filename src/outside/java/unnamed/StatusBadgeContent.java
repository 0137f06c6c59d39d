/*
 * A Compose restart lambda that calls IconLabelRow again with the captured modifier, icon, label
 * and color values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusBadgeContent implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final int labelRes;
    public final int color;

    public StatusBadgeContent(Modifier modifier, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.iconRes = i;
        this.labelRes = i2;
        this.color = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1 sets only the force bit, so no argument is reported as unchanged. The incoming
        // Integer is only unboxed and then dropped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        IconLabelRowKt.IconLabelRow(modifier, this.iconRes, this.labelRes, color, composer, changed);
        return Unit.INSTANCE;
    }
}
