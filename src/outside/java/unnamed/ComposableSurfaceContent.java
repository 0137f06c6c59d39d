/*
 * Composable restart lambda that holds the arguments of one call to androidx.compose.material3.c.b
 * and repeats that call with the given Composer each time it is invoked, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ComposableSurfaceContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final FiveFloatValues elevation;
    public final BorderConfig border;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final PaddingValues interaction;
    public final MutableInteractionSource scope;
    public final OutlineFactory style;

    /**
     * The trailing int is not stored. The other nine arguments are kept under the field names
     * shown, even where a name does not match its type, as with interaction holding PaddingValues.
     */
    public ComposableSurfaceContent(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, OutlineFactory outlineFactory, BorderConfig borderConfig, FiveFloatValues elevationValues, PaddingValues interactionMap, MutableInteractionSource interactionSink, ComposableLambdaImpl content, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.style = outlineFactory;
        this.border = borderConfig;
        this.elevation = elevationValues;
        this.interaction = interactionMap;
        this.scope = interactionSink;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The incoming changed int is ignored, and the flags always come from this fixed constant.
        // Arguments go out in constructor order, not in field declaration order.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(905969665);
        androidx.compose.material3.c.b(onClick, modifier, enabled, style, border, elevation, interaction, scope, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
