/*
 * Vertical orientation helper for CarouselLayoutManager. Height is the main axis, and the cross
 * axis runs between the left and right padding. Children are laid out starting at the left padding
 * and shifted only vertically. The mask methods crop and round mask rectangles against a bounding
 * rectangle, and only along the top and bottom edges.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends RoundedCornerStrategy {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutHelper(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void clipMaskToBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.top;
        float f2 = rectF3.top;
        if (f < f2 && rectF2.bottom > f2) {
            float f3 = f2 - f;
            rectF.top += f3;
            rectF3.top += f3;
        }
        float f4 = rectF2.bottom;
        float f5 = rectF3.bottom;
        if (f4 > f5 && rectF2.top < f5) {
            float f6 = f4 - f5;
            rectF.bottom = Math.max(rectF.bottom - f6, rectF.top);
            rectF2.bottom = Math.max(rectF2.bottom - f6, rectF2.top);
        }
    }

    @Override
    public final RectF createMaskRect(float f, float f2, float f3, float f4) {
        // The mask spans width f2 and is inset by f3 at both ends of length f; e.g. f 100 and f3
        // 10 give top 10 and bottom 90.
        return new RectF(0.0f, f3, f2, f - f3);
    }

    @Override
    public final int getMainAxisSize() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int getCrossStart() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int getCrossEnd() {
        // The cross end is the width minus the right padding, so the cross span excludes both
        // paddings.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getStartInset() {
        return 0;
    }

    @Override
    public final int getEndInset() {
        return 0;
    }

    @Override
    public final void layoutChild(View view, int i, int i2) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int paddingLeft = carouselLayoutManager.getPaddingLeft();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        carouselLayoutManager.layoutDecoratedWithMargins(view, paddingLeft, i, carouselLayoutManager.getDecoratedMeasuredWidth(view) + paddingLeft + layoutParams.leftMargin + layoutParams.rightMargin, i2);
    }

    @Override
    public final void roundMaskEdges(RectF rectF, RectF rectF2, RectF rectF3) {
        // When rectF2 lies wholly above rectF3, rectF.bottom is floored and pulled in by one, e.g.
        // 40.6 becomes 39. When rectF2 lies wholly below rectF3, rectF.top is ceiled and pushed in
        // by one, e.g. 40.2 becomes 42. In both cases the other edge is clamped so the rect does
        // not invert.
        if (rectF2.bottom <= rectF3.top) {
            float floor = ((float) Math.floor((double) rectF.bottom)) - 1.0f;
            rectF.bottom = floor;
            rectF.top = Math.min(rectF.top, floor);
        }
        if (rectF2.top >= rectF3.bottom) {
            float ceil = ((float) Math.ceil((double) rectF.top)) + 1.0f;
            rectF.top = ceil;
            rectF.bottom = Math.max(ceil, rectF.bottom);
        }
    }

    @Override
    public final void offsetChild(View view, Rect rect, float f, float f2) {
        // Shifts the view by f2 minus (rect.top + f), truncated to int; e.g. rect.top 100, f 20
        // and f2 150 shift it down by 30.
        view.offsetTopAndBottom((int) (f2 - (((float) rect.top) + f)));
    }
}
