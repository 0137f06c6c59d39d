/*
 * Compose restart lambda that stores every argument of SurfaceDefaultsKt.surfaceWithDefaults,
 * including the changed and defaults masks, and replays that call with the given composer when its
 * scope recomposes. The constructor and the call take the same values in an order different from
 * the field declarations, so edits must follow the call's order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final DialogWindowOptions shape;

    public final float elevation;

    /**
     * The four colors are held as raw long values, the form Compose packs a Color into.
     */
    public final long containerColor;

    public final long iconColor;

    public final long titleColor;

    public final long textColor;

    public final Function2 leadingContent;

    public final Function2 middleContent;

    public final Function2 trailingContent;

    public final Function0 onDismiss;

    public final OutlineFactory outlineFactory;

    /**
     * changed and changed1 are the two Compose changed masks that together cover the many
     * parameters; defaults marks which parameters were left to their defaults.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public final ComposableLambdaImpl content;

    /**
     * Parameter order differs from field order: onDismiss and content come first, shape sits near
     * the end just before the three masks.
     */
    public StyledContentLambda(Function0 onDismiss, ComposableLambdaImpl content, androidx.compose.ui.Modifier modifier, Function2 leadingContent, Function2 middleContent, Function2 trailingContent, OutlineFactory outlineFactory, long containerColor, long iconColor, long titleColor, long textColor, float elevation, DialogWindowOptions shape, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.leadingContent = leadingContent;
        this.middleContent = middleContent;
        this.trailingContent = trailingContent;
        this.onDismiss = onDismiss;
        this.outlineFactory = outlineFactory;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        androidx.compose.ui.Modifier modifier = this.modifier;
        DialogWindowOptions dialogWindowOptions = this.shape;
        float f = this.elevation;
        long containerColor = this.containerColor;
        long iconColor = this.iconColor;
        long titleColor = this.titleColor;
        long textColor = this.textColor;
        Function2 leadingContent = this.leadingContent;
        Function2 middleContent = this.middleContent;
        Function2 trailingContent = this.trailingContent;
        Function0 onDismiss = this.onDismiss;
        OutlineFactory outlineFactory = this.outlineFactory;
        int defaults = this.defaults;
        // Only changed gets the force bit, e.g. 0x24 becomes 0x25 before updateChangedFlags;
        // changed1 goes through without it, and defaults is passed as stored so omitted parameters
        // keep their defaults.
        SurfaceDefaultsKt.surfaceWithDefaults(onDismiss, this.content, modifier, leadingContent, middleContent, trailingContent, outlineFactory, containerColor, iconColor, titleColor, textColor, f, dialogWindowOptions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), defaults);
        return Unit.INSTANCE;
    }
}
