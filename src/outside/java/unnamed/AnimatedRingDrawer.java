/*
 * Draw callback that paints a square badge and, inside it, a partly drawn animated stroke on each
 * draw pass. When the start and mid colors are equal, the square is one filled rounded rectangle.
 * Otherwise it is a filled inner rectangle plus a stroked outline in the mid color. A three-point
 * path, shaped by one animated value, is then drawn only up to the length allowed by another. The
 * path objects come from the shared path state and are reused on every call.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class AnimatedRingDrawer implements Function1 {
    public final Stroke $arrowDotStroke;
    public final PathMeasureState $arrowPath;
    public final MutableBooleanState2 $arrowPhase$delegate;
    public final MutableBooleanState2 $arrowProgress$delegate;
    public final Stroke $ringStroke;
    public final MutableBooleanState2 $ringSweepColorEnd$delegate;
    public final MutableBooleanState2 $ringSweepColorMid$delegate;
    public final MutableBooleanState2 $ringSweepColorStart$delegate;

    /**
     * All five state holders are read only inside invoke, so each draw pass picks up their latest
     * values.
     */
    public AnimatedRingDrawer(MutableBooleanState2 mutableBooleanState2, MutableBooleanState2 mutableBooleanState22, Stroke strokeStyle, MutableBooleanState2 mutableBooleanState23, Transition.d mutableBooleanState24, Transition.d mutableBooleanState25, Stroke strokeStyle2, PathMeasureState pathMeasureState) {
        this.$ringSweepColorStart$delegate = mutableBooleanState2;
        this.$ringSweepColorMid$delegate = mutableBooleanState22;
        this.$ringStroke = strokeStyle;
        this.$ringSweepColorEnd$delegate = mutableBooleanState23;
        this.$arrowPhase$delegate = mutableBooleanState24;
        this.$arrowProgress$delegate = mutableBooleanState25;
        this.$arrowDotStroke = strokeStyle2;
        this.$arrowPath = pathMeasureState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawHelper drawScope = (DrawHelper) obj;
        long startColor = ((ColorUtils2) this.$ringSweepColorStart$delegate.getValue()).value;
        long midColor = ((ColorUtils2) this.$ringSweepColorMid$delegate.getValue()).value;
        float corner = drawScope.toPx(Dimens.GAP);
        Stroke ringStroke = this.$ringStroke;
        float strokeWidth = ringStroke.width;
        float width = strokeWidth / 2.0f;
        // Only the upper 32 bits of the packed size, the width, are read. That one length is used
        // for both sides, so the shape is a square whose side equals the draw width.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int stable = ColorUtils2.stable;
        if (ULong.equals_impl0(startColor, midColor)) {
            // Each long passed here packs two floats: the raw bits of x go in the upper 32 bits
            // and the bits of y in the lower 32, and both halves hold the same number.
            DrawHelper.drawRect(drawScope, startColor, 0L, (4294967295L & Float.floatToRawIntBits(height)) | ((long) Float.floatToRawIntBits(height) << 32), (4294967295L & Float.floatToRawIntBits(corner)) | ((long) Float.floatToRawIntBits(corner) << 32), NoOpHandler.INSTANCE, 226);
        } else {
            // Example with stroke 4, side 40 and corner 12: the fill starts at (4,4), is 32 wide
            // and has radius 8. The outline is centred on (2,2), is 36 wide and has radius 10, so
            // its 4-pixel stroke spans 0 to 4 and meets the fill.
            long topLeft = (4294967295L & Float.floatToRawIntBits(strokeWidth)) | ((long) Float.floatToRawIntBits(strokeWidth) << 32);
            float innerSize = height - (strokeWidth * 2);
            long innerSizeHigh = (long) Float.floatToRawIntBits(innerSize) << 32;
            long innerSizeLow = Float.floatToRawIntBits(innerSize) & 4294967295L;
            // The radius is clamped at zero, so a corner smaller than the stroke (say corner 3,
            // stroke 4) gives a square-cornered fill rather than a negative radius.
            float innerCorner = Math.max(0.0f, corner - strokeWidth);
            DrawHelper.drawRect(drawScope, startColor, topLeft, innerSizeHigh | innerSizeLow, (4294967295L & Float.floatToRawIntBits(innerCorner)) | ((long) Float.floatToRawIntBits(innerCorner) << 32), NoOpHandler.INSTANCE, 224);
            long offsetHigh = (long) Float.floatToRawIntBits(width) << 32;
            long offsetLow = 4294967295L & Float.floatToRawIntBits(width);
            float outerSize = height - strokeWidth;
            long outerSizeHigh = (long) Float.floatToRawIntBits(outerSize) << 32;
            long outerSizeLow = 4294967295L & Float.floatToRawIntBits(outerSize);
            long outerCornerHigh = (long) Float.floatToRawIntBits(corner - width) << 32;
            DrawHelper.drawRect(drawScope, midColor, offsetHigh | offsetLow, outerSizeHigh | outerSizeLow, outerCornerHigh | (4294967295L & Float.floatToRawIntBits(corner - width)), ringStroke, 224);
        }
        long arrowColor = ((ColorUtils2) this.$ringSweepColorEnd$delegate.getValue()).value;
        float pathFraction = ((Number) this.$arrowPhase$delegate.getValue()).floatValue();
        float morph = ((Number) this.$arrowProgress$delegate.getValue()).floatValue();
        float size = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // Each value moves from its first argument toward its second as morph rises. At morph 0
        // the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3) of the side. At morph 1 all three sit
        // at height 0.5 with the middle at x 0.5, a straight line.
        float midX = BackButtonTappedEvent.lerp(0.4f, 0.5f, morph);
        float midY = BackButtonTappedEvent.lerp(0.7f, 0.5f, morph);
        float startY = BackButtonTappedEvent.lerp(0.5f, 0.5f, morph);
        float endY = BackButtonTappedEvent.lerp(0.3f, 0.5f, morph);
        // rebuild the three-point arrow path, then draw only the part up to the current fraction
        PathMeasureState pathMeasureState = this.$arrowPath;
        androidx.compose.ui.graphics.a path = pathMeasureState.path;
        path.m();
        path.a(0.2f * size, startY * size);
        path.c(midX * size, midY * size);
        path.c(0.8f * size, size * endY);
        PathMeasureWrapper pathMeasureWrapper = pathMeasureState.pathMeasure;
        pathMeasureWrapper.setPath(path);
        androidx.compose.ui.graphics.a path2 = pathMeasureState.outputPath;
        path2.m();
        // Only the part from the start of the path up to its length times the fraction is drawn.
        // With a path 100 long and a fraction of 0.5, the first 50 units appear.
        pathMeasureWrapper.getSegment(0.0f, pathMeasureWrapper.pathMeasure.getLength() * pathFraction, path2);
        DrawHelper.drawPath(drawScope, pathMeasureState.outputPath, arrowColor, 0.0f, this.$arrowDotStroke, 52);
        return Unit.INSTANCE;
    }
}
