/*
 * Draws content clipped to a horizontal band sized from a packed measurement, or draws it
 * unclipped when the measured width is not positive. The band starts at the start padding minus a
 * content padding constant. In right-to-left layouts it is mirrored against the draw width, and it
 * is centred vertically on zero. The clip is pushed on the draw context before drawing and
 * restored in a finally block, even if drawing throws.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class BorderDrawLambda implements Function1 {
    public BorderDrawLambda(long size, PaddingValues shape) {
        this.size = size;
        this.shape = shape;
    }

    public final long size;
    public final PaddingValues shape;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        final Refreshable3 drawWithContent = (Refreshable3) drawScope;
        final long border = this.size;
        // The long packs two floats: the high 32 bits hold the width, and the low 32 bits, read
        // below, hold the height; the draw size is read with the same layout.
        float borderWidthPx = Float.intBitsToFloat((int) (border >> 32));
        if (borderWidthPx > 0.0f) {
            final float contentPadding = drawWithContent.toPx(TextFieldDecorator.ContentPadding);
            final float borderOffset = drawWithContent.toPx(shape.getLeftPadding(drawWithContent.getLayoutDirection())) - contentPadding;
            float y = 2;
            // Example: contentPadding 4, borderWidth 20 and borderOffset 8 give 4*2 + 28 = 36 as
            // the band's far edge in left-to-right layouts.
            final float innerWidth2 = contentPadding * y + (borderWidthPx + borderOffset);
            final float left = drawWithContent.getLayoutDirection() == LayoutDirection.Rtl ? Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32)) - innerWidth2 : RangesKt.coerceAtLeast(borderOffset, 0.0f);
            final float right = drawWithContent.getLayoutDirection() == LayoutDirection.Rtl ? Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32)) - RangesKt.coerceAtLeast(borderOffset, 0.0f) : innerWidth2;
            final float borderHeight = Float.intBitsToFloat((int) (4294967295L & border));
            final float top = (-borderHeight) / y;
            final float bottom = borderHeight / y;
            final RenderContext drawContextFacade = drawWithContent.getDrawContext();
            final long prevTime = drawContextFacade.getSavedTime();
            drawContextFacade.getClipStack().push();
            try {
                drawContextFacade.getCanvas().clipRect(left, top, right, bottom, 0);
                drawWithContent.onRefresh();
                return Unit.INSTANCE;
            } finally {
                LayerUtils2.releaseAndSetTime(drawContextFacade, prevTime);
            }
        }
        drawWithContent.onRefresh();
        return Unit.INSTANCE;
    }
}
