/*
 * Captures every argument of a PopupDefaults.DismissablePopup call and replays them when invoked
 * with a composer. The popup is therefore redrawn with the same enabled state, dismiss callback,
 * modifier, offset, shape, properties, typography, colour, elevations and content each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final boolean enabled;
    public final Function0 onDismissRequest;
    public final androidx.compose.ui.Modifier modifier;
    public final long offset;
    public final ScrollableListState shape;
    public final PopupConfig properties;
    public final OutlineFactory typography;
    public final long color;
    public final float elevation;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;

    public OverlayContent(boolean enabled, Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, ScrollableListState shape, PopupConfig properties, OutlineFactory typography, long color, float elevation, float shadowElevation, ComposableLambdaImpl content, int defaults) {
        this.enabled = enabled;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.shape = shape;
        this.properties = properties;
        this.typography = typography;
        this.color = color;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The changed mask is built from the fixed value 49 instead of a captured value, so every
        // call passes the same flags regardless of the flags argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        // The call must follow DismissablePopup's parameter order: offset comes before color among
        // the two longs, and elevation before shadowElevation among the two floats. Swapping
        // values of the same type would still compile.
        PopupDefaults.DismissablePopup(this.enabled, this.onDismissRequest, this.modifier, this.offset, this.shape, this.properties, this.typography, this.color, this.elevation, this.shadowElevation, this.content, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
