/*
 * A measure lambda that forces its child to an exact width and height. It rejects negative sizes
 * and measures the child with the same value passed twice for each axis. It then computes centring
 * offsets against the incoming constraints. Finally it passes the child's measured size and a
 * CenteredPlacementLambda to m.n1; that lambda also carries the transformation info, content
 * flags, scale, alignment and state.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;

public final class FixedSizeMeasurePolicy implements Function3 {

	public final int width;
	public final int height;
	public final TransformInfo transformationInfo;
	public final int contentFlags;
	public final ScaleMode contentScale;
	public final AlignmentSpec alignment;
	public final MutableState state;

	public FixedSizeMeasurePolicy(int width, int height, TransformInfo transformationInfo, int contentFlags, ScaleMode contentScale, AlignmentSpec alignment, MutableState state) {
		this.width = width;
		this.height = height;
		this.transformationInfo = transformationInfo;
		this.contentFlags = contentFlags;
		this.contentScale = contentScale;
		this.alignment = alignment;
		this.state = state;
	}

	@Override
	public final Object invoke(Object receiver, Object measurable, Object constraints) {
		MeasureScope scope = (MeasureScope) receiver;
		MeasureTarget target = (MeasureTarget) measurable;
		LayoutConstraints layoutConstraints = (LayoutConstraints) constraints;

		int fixedWidth = width;
		int widthValid;
		int fixedHeight;
		int heightValid;
		// Each size becomes a 0/1 flag so one bitwise AND tests both, e.g. width 40 and height -1
		// give 1 & 0 = 0, and the check rejects them.
		if (fixedWidth >= 0) {
			widthValid = 1;
		} else {
			widthValid = 0;
		}

		fixedHeight = height;
		if (fixedHeight < 0) {
			heightValid = 0;
		} else {
			heightValid = 1;
		}

		if ((heightValid & widthValid) == 0) {
			Preconditions4.throwIllegalArgument("width and height must be >= 0");
		}

		// Min and max get the same value on each axis, so the child has no room to choose another
		// size.
		Placeable placeable = target.measure(ConstraintsFactoryKt.fixed(fixedWidth, fixedWidth, fixedHeight, fixedHeight));

		// Offsets that center the measured content inside the incoming constraints
		int offsetX = RangesKt.coerceAtLeast(0, (placeable.a_5 - LayoutConstraints.widthOf(layoutConstraints.value)) / 2);
		// Only a child larger than the constraint gets an offset, e.g. height 300 against 200
		// gives (300 - 200) / 2 = 50; a smaller child gives a negative value that is clamped to 0.
		int offsetY = RangesKt.coerceAtLeast(0, (placeable.b - LayoutConstraints.heightOf(layoutConstraints.value)) / 2);

		return m.n1(scope, placeable.a_5, placeable.b,
			new CenteredPlacementLambda(placeable, offsetX, offsetY, layoutConstraints,
				fixedWidth, fixedHeight,
				transformationInfo, contentFlags,
				contentScale, alignment, state));
	}
}
