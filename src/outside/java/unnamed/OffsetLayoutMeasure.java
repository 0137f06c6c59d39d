/*
 * Measure lambda that reads a padding value from the scope, measures the child with constraints
 * offset by twice that padding, and reports a size whose first dimension is the child's minus
 * twice the padding. For example, a padding of 8 and a child value of 100 give 84. Placement goes
 * through a lambda that holds the child and the padding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;

public final class OffsetLayoutMeasure implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) p0;
        Measurable measurable = (Measurable) p1;
        Constraints constraints = (Constraints) p2;
        int padding = scope.v0(PaddingModifiers.defaultPadding);
        int i = padding * 2;
        long constraintsValue = constraints.value;
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(ConstraintsFactoryKt.offset(i, constraintsValue, 0));
        int i3 = placeable.a_5;
        int i4 = i3 - i;
        int i5 = placeable.b;
        return androidx.compose.ui.layout.m.n1(scope, i4, i5, new PlacementOffsetLambda(placeable, padding));
    }
}
