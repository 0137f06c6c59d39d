/*
 * A draw callback for a round slider element. It always draws a stroked ring, and when the Dp held
 * by the second state is positive, it also draws a second circle of that radius. Both circles use
 * the color held by the first state, so the field names do not match what the fields hold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;

public final class SliderDrawer implements Function1 {
    public final State endOffset;
    public final State startOffset;

    public SliderDrawer(State state, State state2) {
        this.startOffset = state;
        this.endOffset = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawHelper drawScope = (DrawHelper) obj;
        float strokeWidth = drawScope.toPx(AnimatedPanelKt.MediumSpacing);
        float radius = drawScope.toPx(SliderDimens.trackSize / 2);
        float halfStroke = strokeWidth / 2;
        long color = ((ColorUtils2) this.startOffset.getValue()).value;
        // Subtracting half the stroke keeps the ring inside the radius; for example, a trackSize
        // of 20dp at density 2 with a 4px stroke gives a 20px radius drawn at 18px.
        DrawHelper.drawCircle(drawScope, color, radius - halfStroke, 0L, new Stroke(strokeWidth, 0.0f, 0, 0, 30), 108);
        // A zero or negative size skips the second circle.
        if (Dp.compare(((Dp) this.endOffset.getValue()).value, 0) > 0) {
            long color2 = ((ColorUtils2) this.startOffset.getValue()).value;
            DrawHelper.drawCircle(drawScope, color2, drawScope.toPx(((Dp) this.endOffset.getValue()).value) - halfStroke, 0L, NoOpHandler.INSTANCE, 108);
        }
        return Unit.INSTANCE;
    }
}
