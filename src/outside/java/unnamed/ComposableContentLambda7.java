/*
 * Restart callback for StyledButton: it keeps every argument of an earlier call, including the
 * click action, modifier, enabled flag, colour and border settings, elevation, interaction source
 * and content lambda, and when Compose calls it with a composer it runs StyledButton again with
 * exactly those values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ComposableContentLambda7 implements Function2 {
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final OutlineFactory colors;
    public final long backgroundColor;
    public final long contentColor;
    public final BorderStroke border;
    public final float elevation;
    public final MutableInteractionSource shape;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Passed through unchanged on the rerun, unlike changed, which gets its lowest bit set first.
     */
    public final int defaultFlags;

    public ComposableContentLambda7(Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, OutlineFactory colors, long backgroundColor, long contentColor, BorderStroke border, float elevation, MutableInteractionSource shape, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match StyledButton's parameter order; backgroundColor and
        // contentColor are both long, so swapping them would still compile but paint the wrong
        // colours.
        StyledButtonKt.StyledButton(this.action, this.modifier, this.enabled, this.colors, this.backgroundColor, this.contentColor, this.border, this.elevation, this.shape, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
