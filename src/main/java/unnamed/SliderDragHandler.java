/*
 * A four-argument callback that multiplies a stored float by its third argument and clamps the
 * result. The result depends only on that Float multiplier, the current state value and the width
 * ratio fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class SliderDragHandler implements Function4 {
    public final float containerWidth;
    public final float itemWidth;
    public final MutableFloatState state;

    public SliderDragHandler(float containerwidth, float sliderWidth, MutableFloatState floatValueState) {
        this.containerWidth = containerwidth;
        this.itemWidth = sliderWidth;
        this.state = floatValueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset targetPosition = (Offset) obj;
        Offset controller = (Offset) obj2;
        float sliderState = (Float) obj3;
        ((Float) obj4).floatValue();
        MutableFloatState state = this.state;
        // Clamps the product to [0.5, containerWidth / itemWidth]; e.g. state 2, factor 1.5,
        // widths 1000 and 400 give 3, capped to 2.5. Kotlin's coerceIn throws
        // IllegalArgumentException when the upper bound falls below 0.5.
        state.setFloatValue(RangesKt.coerceIn(
                state.getFloatValue() * sliderState,
                0.5f,
                containerWidth / itemWidth));
        return Unit.INSTANCE;
    }
}
