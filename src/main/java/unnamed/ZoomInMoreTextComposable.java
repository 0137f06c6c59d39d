/*
 * Compose lambda that draws a 24-unit icon from a drawable resource tinted with the stored color,
 * or skips when the composer reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZoomInMoreTextComposable implements Function2 {
    /**
     * Drawable resource id that is loaded through painterResource.
     */
    public final int titleRes;
    /**
     * Packed color value passed to Icon as the tint.
     */
    public final long color;

    public ZoomInMoreTextComposable(int titleRes, long color) {
        this.titleRes = titleRes;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p0;
        int changed = (Integer)p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(this.titleRes, composer, 0), null, ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 24), this.color, composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
