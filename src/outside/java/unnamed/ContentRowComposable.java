/*
 * Adapts PermissionRequestRenderer.render into a Compose Function2 that passes along the stored
 * text and modifier. invoke discards the incoming flags int and always passes
 * updateChangedFlags(1), so every call gives the renderer the same flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRowComposable implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    public ContentRowComposable(String str, androidx.compose.ui.Modifier modifier2, int i) {
        this.text = str;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PermissionRequestRenderer.render(this.text, this.modifier, composer2, b);
        return Unit.INSTANCE;
    }
}
