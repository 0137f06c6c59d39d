/*
 * Captures a painter, description, modifier, tint and two flag ints so Compose can replay
 * PainterIcon for this scope. On replay only the changed mask is altered; the default mask passes
 * through as captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that calls PainterIcon again with the captured arguments. */
public final class ImagePainterLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tintColor;
    public final int changedFlags;
    /**
     * Passed to PainterIcon as its last argument, exactly as captured.
     */
    public final int defaultFlags;

    public ImagePainterLambda(Painter painter, String contentDescription, Modifier modifier, long tintColor, int changedFlags, int defaultFlags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tintColor = tintColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the captured mask, so 4 becomes 5; the mask from the caller is unboxed and
        // ignored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PainterIconKt.PainterIcon(this.painter, this.contentDescription, this.modifier, this.tintColor, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
