/*
 * Restart lambda for a charging-area content block. Each time the Compose runtime invokes it, it
 * calls AreaNumberDisplay.ChargingAreaContent again with the captured title, text style, float
 * value, long value, line limit and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextLabelContent2 implements Function2 {
    public final java.lang.String title;

    public final TextStyle style;

    public final float durationMs;

    public final int maxLines;

    public final int changedFlags;

    public final long elevation;

    public final Modifier modifier;

    public TextLabelContent2(java.lang.String str, TextStyle textStyle, float f, long j, int i, Modifier modifier2, int i2) {
        this.title = str;
        this.style = textStyle;
        this.durationMs = f;
        this.elevation = j;
        this.maxLines = i;
        this.modifier = modifier2;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured changed flags, so the restart is forced while the
        // caller's per-argument change bits are kept; a captured 0, for example, becomes 1.
        int i = 1 | changedFlags;
        AreaNumberDisplay.ChargingAreaContent(title, style, durationMs, elevation, maxLines, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
