/*
 * Compose lambda that calls NpalListItems.IconLabel with the captured text, tint colour, icon
 * painter and modifier. The constructor's last int is dropped.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelUpdateLambda implements Function2 {
    public final String text;
    public final long tint;
    public final Painter icon;
    public final androidx.compose.ui.Modifier modifier;

    public IconLabelUpdateLambda(String str, long j, Painter painter, androidx.compose.ui.Modifier modifier, int i) {
        this.text = str;
        this.tint = j;
        this.icon = painter;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Incoming flags are ignored; the changed flags are always derived from the fixed value
        // 513.
        int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
        NpalListItems.IconLabel(this.text, this.tint, this.icon, this.modifier, composer, h);
        return Unit.INSTANCE;
    }
}
