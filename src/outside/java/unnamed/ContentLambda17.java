/*
 * Compose restart callback that re-invokes BottomSheetLayout with the draggable holder, expanded
 * flag, outline factory, corner radius, colors, elevation, modifier and content stored at
 * construction. It passes along the Composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda17 implements Function2 {
    public final BottomSheetDraggableHolder holder;
    public final boolean expanded;
    public final OutlineFactory outlineFactory;
    public final float cornerRadius;
    /**
     * Colors are held as packed long values and forwarded unchanged, as are the float corner
     * radius and elevation.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;

    public ContentLambda17(BottomSheetDraggableHolder holder, boolean expanded, OutlineFactory outlineFactory, float cornerRadius, long backgroundColor, long contentColor, float elevation, androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.holder = holder;
        this.expanded = expanded;
        this.outlineFactory = outlineFactory;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Arguments must follow BottomSheetLayout's parameter order. Swapping the two long colors
        // would still compile but would exchange the background and content colors.
        BottomSheetLayoutKt.BottomSheetLayout(this.holder, this.expanded, this.outlineFactory, this.cornerRadius, this.backgroundColor, this.contentColor, this.elevation, this.modifier, this.content, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
