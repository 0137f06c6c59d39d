/*
 * Draw callback that fills a rectangle in a fixed color. The value it reads from a state is
 * clamped to 0..1 and passed to drawColorRect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ProgressLambda implements Function1 {
	public final long color;
	public final State angle;

	public ProgressLambda(final long color, final State angle) {
		super();
		this.color = color;
		this.angle = angle;
	}

	@Override
	public final Object invoke(final Object o) {
		final DrawScope drawScope = (DrawScope)o;
		// The state's number is clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0 before drawing.
		final float coerceIn = RangesKt.coerceIn(((Number) this.angle.getValue()).floatValue(), 0.0f, 1.0f);
		DrawScope.drawColorRect(drawScope, this.color, 0L, 0L, coerceIn, null, 0, 118);
		return Unit.INSTANCE;
	}
}
