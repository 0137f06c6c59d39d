/*
 * Captures every argument of a ComposableSurface call so the call can be replayed when the
 * composer restarts this scope. invoke ignores the incoming changed value and recomputes the flags
 * from the stored $$changed. It then forwards each stored field in the original parameter order,
 * together with the stored default mask, which it leaves unchanged.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSurfaceContent implements Function2 {
    /**
     * Changed bitmask from the original call. invoke ORs bit 0 into it before updating it.
     */
    public final int $$changed;
    public final ComposableLambdaImpl $content;
    public final long $contentColor;
    /**
     * Mask of the parameters that took their default values. It is passed through as is, so a
     * replay uses the same defaults as the first call.
     */
    public final int $default;
    public final long $disabledColor;
    public final Function2 bottomContent;
    public final long borderColor;
    public final OutlineFactory colors;
    public final long containerColor;
    public final float elevation;
    public final Function2 leadingContent;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final DialogWindowOptions shape;
    public final Function2 trailingContent;

    /**
     * Arguments arrive in ComposableSurface's own order and end with the changed and default
     * masks, so reordering them here would misroute colors and callbacks.
     */
    public ComposableSurfaceContent(Function0 function0, ComposableLambdaImpl composableLambdaImpl, androidx.compose.ui.Modifier modifier, Function2 function2, Function2 function22, Function2 function23, OutlineFactory outlineFactory, long j, long j2, long j3, long j4, float f, DialogWindowOptions dialogWindowOptions, int i, int i2) {
        this.onClick = function0;
        this.$content = composableLambdaImpl;
        this.modifier = modifier;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.bottomContent = function23;
        this.colors = outlineFactory;
        this.containerColor = j;
        this.$contentColor = j2;
        this.borderColor = j3;
        this.$disabledColor = j4;
        this.elevation = f;
        this.shape = dialogWindowOptions;
        this.$$changed = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the replay as forced. For example, a stored $$changed of 6 becomes 7
        // before updateChangedFlags adjusts it for the restarted call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$default;
        Function0 function0 = this.onClick;
        ComposableLambdaImpl composableLambdaImpl = this.$content;
        // The composer goes in just before the two masks, in the same slot the composable expects
        // it.
        ComposableFunctions.ComposableSurface(function0, composableLambdaImpl, this.modifier, this.leadingContent, this.trailingContent, this.bottomContent, this.colors, this.containerColor, this.$contentColor, this.borderColor, this.$disabledColor, this.elevation, this.shape, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
