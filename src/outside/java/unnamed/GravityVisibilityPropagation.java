/*
 * Computes a signed time value for a visibility transition from how far a view's point lies from a
 * centre along the gravity edge. It picks start or end captured values by visibility. It then
 * measures the scene root's screen bounds and takes the centre from the transition's callback rect
 * or the root. The distance, divided by the root's width or height, scales a third of the
 * transition's c_4 time, negated when the view is not appearing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class GravityVisibilityPropagation extends ParkingAreaExpressionMapper {
    public int gravity;

    @Override
    public final long createAnimator(ViewGroup viewGroup, Transition transition, CapturedValues transitionValues, CapturedValues transitionValues2) {
        float f;
        CapturedValues transitionValues3 = transitionValues;
        CapturedValues transitionValues4 = transitionValues2;
        Rect rect = null;
        // With neither start nor end values there is nothing to place, so the result is 0.
        if (transitionValues3 == null && transitionValues4 == null) {
            return 0;
        }
        Transition.c cVar = transition.y;
        // When the y callback is set, the Rect its a() returns gives the centre used below; a null
        // Rect falls back to the root centre.
        if (cVar != null) {
            rect = cVar.a();
        }
        int i = 1;
        if (transitionValues4 != null) {
            Integer num = transitionValues != null
                    ? (Integer) transitionValues.values.get("android:visibilityPropagation:visibility")
                    : null;
            // A missing start visibility counts as 8 (View.GONE), so the view is treated as
            // appearing.
            if (num == null) {
                num = 8;
            }
            // A start visibility other than 0 (View.VISIBLE) means appearing: end values are used
            // and the sign stays +1. A visible start, or no end values, keeps start values with
            // sign -1.
            if (((Number) num).intValue() != 0) {
                transitionValues3 = transitionValues2;
            } else {
                i = -1;
            }
        } else {
            i = -1;
        }
        int visibilityAt = ParkingAreaExpressionMapper.getVisibilityAt(transitionValues3, 0);
        int visibilityAt2 = ParkingAreaExpressionMapper.getVisibilityAt(transitionValues3, 1);
        int[] iArr = new int[2];
        viewGroup.getLocationOnScreen(iArr);
        // Bounds include the root's translation: left and top are screen location plus rounded
        // translation, and right and bottom add width and height.
        int round = iArr[0] + Math.round(viewGroup.getTranslationX());
        int round2 = iArr[1] + Math.round(viewGroup.getTranslationY());
        int width = viewGroup.getWidth() + round;
        int height = viewGroup.getHeight() + round2;
        int centerX = rect != null ? rect.centerX() : (round + width) / 2;
        int centerY = rect != null ? rect.centerY() : (round2 + height) / 2;
        int i2 = this.gravity;
        // START and END resolve against layout direction (1 is right-to-left): START becomes LEFT
        // (3) in left-to-right and RIGHT (5) in right-to-left, and END the reverse.
        if (i2 == 8388611) {
            boolean z = viewGroup.getLayoutDirection() == 1;
            i2 = 3;
            if (z) {
                i2 = 5;
            }
        } else if (i2 == 8388613) {
            boolean z2 = viewGroup.getLayoutDirection() != 1;
            i2 = 3;
            if (z2) {
                i2 = 5;
            }
        }
        // LEFT measures to the right edge, RIGHT to the left, TOP to the bottom and BOTTOM to the
        // top, plus the offset from the centre on the other axis. Example: gravity LEFT, a root
        // 0..1000 wide and a point at x 200 on the centre line give 800. Other gravities give 0.
        if (i2 == 3) {
            f = (float) (Math.abs(centerY - visibilityAt2) + (width - visibilityAt));
        } else if (i2 != 5) {
            f = i2 != 48 ? i2 != 80 ? 0.0f : (float) (Math.abs(centerX - visibilityAt) + (visibilityAt2 - round2)) : (float) (Math.abs(centerX - visibilityAt) + (height - visibilityAt2));
        } else {
            f = (float) (Math.abs(centerY - visibilityAt2) + (visibilityAt - round));
        }
        int i3 = this.gravity;
        // Horizontal gravities, START and END included, divide by root width, others by height:
        // 800 / 1000 = 0.8.
        float f2 = f / ((i3 == 3 || i3 == 5 || i3 == 8388611 || i3 == 8388613) ? (float) viewGroup.getWidth() : (float) viewGroup.getHeight());
        long j = transition.c_4;
        if (j < 0) {
            j = 300;
        }
        // With c_4 of 300, sign +1 and fraction 0.8 the result is round(100 × 0.8) = 80.
        return (long) Math.round(((float) (j * ((long) i))) / 3.0f * f2);
    }
}
