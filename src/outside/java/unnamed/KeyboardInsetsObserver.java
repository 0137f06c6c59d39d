/*
 * Callback for each placement of a composable: it stores the coordinates and publishes the upper
 * 32 bits of their packed size to offsetSink. It then measures how much vertical room the window's
 * visible frame leaves above or below the element and publishes that, minus a margin on each side,
 * to heightSink.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableState;

public final class KeyboardInsetsObserver implements Function1 {
    public final ViewWrapper viewHolder;
    public final int margin;
    public final MutableState visibleFrame;
    public final IntValueSource offsetSink;
    public final IntValueSource heightSink;

    public KeyboardInsetsObserver(ViewWrapper viewHolder, int margin, MutableState visibleFrame, IntValueSource offsetSink, IntValueSource heightSink) {
        this.viewHolder = viewHolder;
        this.margin = margin;
        this.visibleFrame = visibleFrame;
        this.offsetSink = offsetSink;
        this.heightSink = heightSink;
    }

    @Override
    public final Object invoke(Object coordsArg) {
        PlacedCoordinates coords = (PlacedCoordinates) coordsArg;
        MutableState valueHolder = this.visibleFrame;

        valueHolder.setValue(coords);

        long offset = coords.getSize();

        // getSize packs two ints into one long; shifting right by 32 keeps the upper half.
        int x = (int) (offset >> 32);

        this.offsetSink.setIntValue(x);

        View view = this.viewHolder.getView();
        Rect window = new Rect();
        view.getWindowVisibleDisplayFrame(window);
        int topY = window.top;
        int bottomY = window.bottom;

        PlacedCoordinates val = (PlacedCoordinates) valueHolder.getValue();
        androidx.compose.ui.geometry.Rect rect = androidx.compose.ui.geometry.Rect.Companion.getZero();
        // Missing or detached coordinates leave a zero rectangle.
        if (val != null && val.isAttached()) {
            rect = RectFactory.fromOffsetAndSize(val.localToWindow(0L), SizeConversions.toSize(val.getSize()));
        }

        int limitTop = topY + this.margin;
        int limitBottom = bottomY - this.margin;

        int distance;

        // Check for intersection length against vertical visibility
        if (rect.getTop() > bottomY || rect.getBottom() < topY) {
            // Example: frame 0..2000 with margin 16 gives limits 16 and 1984; an element starting
            // at 2100 gets 1968, and one spanning 500..700 gets max(484, 1284) = 1284.
            distance = limitBottom - limitTop;
        } else {
            float gapTop = rect.getTop() - limitTop;
            float gapBottom = limitBottom - rect.getBottom();
            float maxGap = Math.max(gapTop, gapBottom);

            distance = MathKt.roundToInt(maxGap);
        }

        // Negative results, such as a margin larger than half the frame, are stored as 0.
        heightSink.setIntValue(Math.max(distance, 0));

        return Unit.INSTANCE;
    }
}
