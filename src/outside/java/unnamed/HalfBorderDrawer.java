/*
 * Draw callback that computes a radius from the draw scope, builds an outline and a tint colour
 * filter, and passes them with the stored draw callback and clip flag to a
 * ConditionalDrawCallback, which it hands to the scope.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HalfBorderDrawer implements Function1 {
    public final Function0<Unit> onDraw;
    public final boolean clipToCircle;
    public final long brushColor;
    
    public HalfBorderDrawer(long color, Function0<Unit> onDrawCallback, boolean clipContent) {
        this.brushColor = color;
        this.onDraw = onDrawCallback;
        this.clipToCircle = clipContent;
    }
    
    @Override
    public final Object invoke(Object $this$drawWithContent) {
        androidx.compose.ui.draw.a scope = (androidx.compose.ui.draw.a) $this$drawWithContent;
        // The high 32 bits of the packed long from scope.a.b() are read as float bits and halved.
        // If they encode 100f, the radius is 50f.
        float radius = Float.intBitsToFloat((int) (scope.a.b() >> 32)) / 2.0f;
        Dimensions center = HalfBorderShapes.outlineFor(scope, radius);
        ColorFilter colorFilterFactory = ComposeCalls.tint(brushColor, 5);
        ConditionalDrawCallback drawWithClip = new ConditionalDrawCallback(onDraw, clipToCircle, center, colorFilterFactory);
        return scope.e(drawWithClip);
    }
}
