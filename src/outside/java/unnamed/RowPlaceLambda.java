/*
 * Placement callback that places one stored Placeable in the given PlacementScope through
 * PlacementScope.G. It passes the spacing and padding values, a freshly built
 * ViewfinderTransformer and the constant 4.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.runtime.MutableState;

public final class RowPlaceLambda implements Function1 {
    /**
     * Despite its name, spacing is the first int passed to PlacementScope.G after the placeable,
     * and padding is the second.
     */
    public final int spacing;
    public final Constraints alignment;
    public final int padding;
    public final Placeable measurable;
    public final TransformationInfo bounds;
    public final int start;
    public final int top;
    public final int width;
    public final MutableState layoutDirection;
    public final ScaleCalculator arrangement;
    public final AlignmentFunction density;

    /**
     * Parameter order differs from field order. alignment, start, top, bounds, width, arrangement,
     * density and layoutDirection are used only to build the ViewfinderTransformer, in that order.
     */
    public RowPlaceLambda(Placeable measurable, int spacing, int padding,
            Constraints alignment, int start, int top,
            TransformationInfo bounds, int width, ScaleCalculator arrangement,
            AlignmentFunction density, MutableState layoutDirection) {
        super();
        this.measurable = measurable;
        this.spacing = spacing;
        this.padding = padding;
        this.alignment = alignment;
        this.start = start;
        this.top = top;
        this.bounds = bounds;
        this.width = width;
        this.arrangement = arrangement;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public final Object invoke(Object arg0) {
        ViewfinderTransformer transformer;
        // A new ViewfinderTransformer is built on every invoke from the values captured at
        // construction. The layoutDirection state is handed over without being read here.
        Placeable.PlacementScope.G(((Placeable.PlacementScope) arg0), this.measurable, this.spacing, this.padding, (transformer =
                new ViewfinderTransformer(this.alignment, this.start,
                        this.top, this.bounds, this.width,
                        this.arrangement, this.density, this.layoutDirection)), 4);
        return Unit.INSTANCE;
    }
}
