/*
 * Placement step that computes a cursor rectangle from the measure state and the optional layout
 * result, then updates the scroller position with it. Finally, it places the measured content
 * shifted left by the scroll offset. The update must come before placement, because the offset is
 * read right after it.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class ScrollPlacementLambda implements Function1 {


    public final MeasureParams state;

    public final androidx.compose.ui.layout.MeasureScope measureScope;
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int controlPosition;

    public ScrollPlacementLambda(MeasureParams state, androidx.compose.ui.layout.MeasureScope measureScope,
                                 androidx.compose.ui.layout.Placeable placeable, int controlPosition) {
        this.state = state;
        this.measureScope = measureScope;
        this.placeable = placeable;
        this.controlPosition = controlPosition;
    }

    @Override
    public final Object invoke(Object placementScope) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) placementScope;

        MeasureParams state = this.state;

        // The state's cursorOffset is used as the position for cursorRect.
        int scrollY = state.cursorOffset;

        OrientedFloatValue state2 = state.scrollerPosition;

        TextTransform screenSize = state.transformedText;

        // The provider may return null, in which case null is passed on to cursorRect as the
        // layout result.
        LayoutResultHolder layoutResult = (LayoutResultHolder) state.layoutResultProvider.invoke();
        ScreenState3 navigatedControl = layoutResult != null ? layoutResult.result : null;

        // The measure scope's layout direction decides whether the rectangle is computed for
        // right-to-left text.
        boolean isRtl = this.measureScope.getLayoutDirection() == LayoutDirection.Rtl;

        androidx.compose.ui.layout.Placeable measuredContentSize = this.placeable;
        // The placeable's a_5 value is passed as the size argument for the rectangle.
        Rect measuredRect = ScrollerGeometry.cursorRect(
                scope,
                scrollY,
                screenSize,
                navigatedControl,
                isRtl,
                measuredContentSize.a_5
        );

        Orientation orientation = Orientation.Horizontal;
        int expectedContentSize = measuredContentSize.a_5;
        // Orientation is fixed to Horizontal. Because update runs before offsetState is read, any
        // change it makes to the offset applies to this same placement.
        state2.update(orientation, measuredRect, controlPosition, expectedContentSize);

        // Shift the content left by the current scroll offset
        androidx.compose.ui.layout.q.a.z(scope, measuredContentSize,
                Math.round(-((MutableFloatState) state2.offsetState).getFloatValue()), 0);

        // Placement happens only as a side effect, so the lambda returns Unit.
        return Unit.INSTANCE;
    }
}
