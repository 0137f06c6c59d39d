/*
 * Reads two floats from the sheet's AnchoredDraggableState, passes a ratio built from the gap
 * between them to the sink's setStrokeWidth, and then sets the background color to a fixed packed
 * value.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class DraggableFractionCalc implements Function1 {
    public final androidx.compose.material3.SheetState sheetState;

    public DraggableFractionCalc(androidx.compose.material3.SheetState state) {
        this.sheetState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        AnimatedValueSink animatedValueSink = (AnimatedValueSink) obj;
        AnchoredDraggableState draggableState = this.sheetState.d;
        float d = ((MutableFloatState) draggableState.j).getFloatValue();
        float e = draggableState.e().e();
        // The gap f is e - d only when d is below e; otherwise it is 0, which gives a ratio of 1.
        if (d < e) {
            f = e - d;
        } else {
            f = 0.0f;
        }
        // The low 32 bits of getUnspecifiedSize are read as a float h, giving (h + f) / h; for
        // example, h = 200 and f = 50 give 1.25.
        animatedValueSink.setStrokeWidth(f > 0.0f ? (Float.intBitsToFloat((int) (animatedValueSink.getUnspecifiedSize() & 4294967295L)) + f) / Float.intBitsToFloat((int) (animatedValueSink.getUnspecifiedSize() & 4294967295L)) : 1.0f);
        animatedValueSink.setBackgroundColor(AlphaInterpolator.pack(0.5f, 0.0f));
        return Unit.INSTANCE;
    }
}
