/*
 * Compose lambda that calls TextContent with the captured text, size, style and modifier, passing
 * a changed mask derived from the captured bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {

    public final String text;
    public final float size;
    public final TextStyleSpec style;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public TextContentLambda(String text, float size, TextStyleSpec style, androidx.compose.ui.Modifier modifier, int changed) {
        this.text = text;
        this.size = size;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured mask is set before updateChangedFlags; changed 0 becomes
        // 1, and 6 becomes 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextContentKt.TextContent(this.text, this.size, this.style, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
