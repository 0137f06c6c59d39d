/*
 * Compose lambda that calls ThemedContent with the captured resource id, modifier, color and text,
 * a fixed mask, and the captured defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    public final int resId;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final String text;
    public final int defaults;

    public ThemedContentLambda(int resId, androidx.compose.ui.Modifier modifier, long color, String text, int changed, int defaults) {
        this.resId = resId;
        this.modifier = modifier;
        this.color = color;
        this.text = text;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The mask always comes from the value 1, so it is the same on every call whatever the
        // constructor or the second argument received.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // ThemedContent takes defaults last, after the composer and the mask, unlike the order of
        // the captured fields.
        ThemedContentKt.ThemedContent(this.resId, this.modifier, this.color, this.text, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
