/*
 * Calls InfoRow with the stored leading and trailing painters, title, subtitle, modifier and click
 * callback whenever Compose invokes this lambda with a composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterLambda implements Function2 {
    public final Painter icon;
    public final Painter trailingIcon;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    /**
     * The click callback is handed to InfoRow as its last argument before the composer.
     */
    public final Function0 onClick;

    public PainterLambda(Painter painter, Painter painter2, String str, String str2, Modifier dVar, Function0 function0, int i) {
        this.icon = painter;
        this.trailingIcon = painter2;
        this.title = str;
        this.subtitle = str2;
        this.modifier = dVar;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // The fixed value 73, not the incoming int, goes through updateChangedFlags, so every call
        // reports the same flags to InfoRow.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(73);
        InfoRowKt.InfoRow(this.icon, this.trailingIcon, this.title, this.subtitle, this.modifier, this.onClick, composer, n2);
        return Unit.INSTANCE;
    }
}
