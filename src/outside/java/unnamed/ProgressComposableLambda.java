/*
 * Replays androidx.compose.material3.g.c with the nine arguments captured at construction, the
 * Composer passed in, and two flag words derived from the two stored ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressComposableLambda implements Function2 {
    public final Function0 onClick;
    public final StyleSpec style;
    public final float strokeWidth;
    public final androidx.compose.ui.Modifier modifier;
    public final OutlineFactory colors;
    public final long startColor;
    public final long endColor;
    public final PaddingSpec padding;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    /**
     * Two flag fields are kept because the call takes two flag words.
     */
    public final int changedFlags2;

    /**
     * The constructor stores each argument unchanged.
     */
    public ProgressComposableLambda(final Function0 onClick, final StyleSpec style, final float strokeWidth, final androidx.compose.ui.Modifier modifier, final OutlineFactory colors, final long startColor, final long endColor, final PaddingSpec padding, final ComposableLambdaImpl content, final int changedFlags, final int changedFlags2) {
        final float fabSize = FabDimens.FabSize;
        this.onClick = onClick;
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.colors = colors;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padding = padding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final float fabSize = FabDimens.FabSize;
        ((Integer) changed).getClass();
        // Only the first word gets bit 0 set; the second goes to updateChangedFlags as it was
        // stored.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1);
        final int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The argument order must match the callee: nine captured values, then the composer, then
        // both flag words.
        androidx.compose.material3.g.c(onClick, style, strokeWidth, modifier, colors, startColor, endColor, padding, content, (androidx.compose.runtime.Composer) composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
