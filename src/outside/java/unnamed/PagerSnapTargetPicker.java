/*
 * Picks the snap offset for a Compose pager fling. Given the velocity and two candidate offsets,
 * it returns one of the two candidates. A fling below the threshold chooses from the fractional
 * page position and the scroll direction, with the direction flipped for horizontal layouts that
 * are not left-to-right. A positive fast fling returns the third argument, and a negative one
 * keeps the second.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;

public final class PagerSnapTargetPicker implements Function3 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final LayoutDirection layoutDirection;

    public PagerSnapTargetPicker(androidx.compose.foundation.pager.PagerState state, LayoutDirection layoutDirection) {
        this.pagerState = state;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object velocity, Object offset, Object sampleVelocity) {
        float v = (Float) velocity;
        float floatValue = (Float) offset;
        float f = (Float) sampleVelocity;
        androidx.compose.foundation.pager.PagerState gVar = this.pagerState;
        boolean b = PagerSnapHelper.isScrollingForward(gVar, v);
        boolean isVertical = gVar.n().getOrientation() == Orientation.Vertical;
        LayoutDirection layoutDirection = this.layoutDirection;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        // A horizontal layout that is not Ltr inverts the direction; a vertical one never does.
        // Example: horizontal Rtl with b true gives z false.
        boolean z = !isVertical && layoutDirection != layoutDirection2 ? !b : b;
        int g = gVar.n().g();
        // a is the page position: pageOffset divided by the value from n().g(). When that value is
        // 0, a is set to 0 to avoid dividing by zero.
        float a = g == 0 ? 0.0f : PagerSnapHelper.pageOffset(gVar) / g;
        // The int cast truncates toward zero, so t keeps the sign of a. For example, a = -1.3
        // gives t = -0.3 and a = 2.7 gives t ≈ 0.7.
        float t = a - ((int) a);
        Density density = gVar.q;
        // 0: below the fling threshold, 1: positive velocity, 2: negative velocity
        int flingKind = 0;
        // The threshold is converted to pixels with the pager's Density. A speed at or above it
        // counts as a fling, and the sign of v selects the kind.
        if (!(Math.abs(v) < density.toPx(androidx.compose.foundation.gestures.snapping.b.a))) {
            if (v > 0.0f) {
                flingKind = 1;
            } else {
                flingKind = 2;
            }
        }
        if (flingKind == 0) {
            // If more than half a page is covered, the third value is taken when z is true.
            // Otherwise, if |a| reaches min(threshold px, p()/2) / p(), it is taken when z is
            // false. Otherwise the candidate closer to zero wins, with ties going to the third
            // value: offset 30 and f -10 give -10.
            if (Math.abs(t) > 0.5f ? z
                    : Math.abs(a)
                    >= Math.abs(Math.min(gVar.q.toPx(androidx.compose.foundation.pager.h.a_5), gVar.p() / 2.0f) / gVar.p()) ? !z
                    : !(Math.abs(floatValue) < Math.abs(f))) {
                floatValue = f;
            }
        } else if (flingKind != 1) {
            if (flingKind != 2) {
                floatValue = 0.0f;
            }
        } else {
            // A positive fast fling always returns the third argument; a negative one falls
            // through and returns the second unchanged.
            floatValue = f;
        }
        return floatValue;
    }
}
