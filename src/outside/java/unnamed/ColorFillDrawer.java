/*
 * A draw lambda that fills the draw scope with one fixed color, using an alpha read from a State
 * on each call and clamped to the range 0 to 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;

public final class ColorFillDrawer implements Function1 {
    public final long color;
    /**
     * A State whose value must be a Number. It is read again on every invocation, not cached.
     */
    public final State alphaState;

    public ColorFillDrawer(long color, State alphaState) {
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        DrawHelper drawHelper = (DrawHelper) scopeObject;
        // coerceIn clamps alpha, so a state value of 1.4 draws at 1.0 and -0.2 draws at 0.0.
        // Values in between pass through unchanged.
        DrawHelper.drawRect(drawHelper, this.color, 0L, 0L, RangesKt.coerceIn(((Number) this.alphaState.getValue()).floatValue(), 0.0f, 1.0f), null, 0, 118);
        return Unit.INSTANCE;
    }
}
