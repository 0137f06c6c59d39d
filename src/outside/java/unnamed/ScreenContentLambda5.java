/*
 * Calls the surface composable again with the arguments it captured. The constructor stores its
 * ten values unchanged, and each invocation passes them back in the same order, adjusting only the
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final OutlineFactory outline;
    public final ColorSchemeSpec colors;
    public final androidx.compose.material3.d style;
    public final BorderStrokeSpec border;
    public final ComposableLambdaImpl content;
    /**
     * Holds the flags from the original call. Before invoke hands them to updateChangedFlags, it
     * ORs in the lowest bit.
     */
    public final int changed;
    /**
     * Passed through unchanged as the final argument of surface.
     */
    public final int defaultFlags;

    public ScreenContentLambda5(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, OutlineFactory outlineFactory, ColorSchemeSpec colorScheme, androidx.compose.material3.d dVar, BorderStrokeSpec borderStroke, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.outline = outlineFactory;
        this.colors = colorScheme;
        this.style = dVar;
        this.border = borderStroke;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSurfaces.surface(this.onClick, this.modifier, this.enabled, this.outline, this.colors, this.style, this.border, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
