/*
 * Places a measured child shifted against the stored scroll value, which is clamped between zero
 * and the captured distance. The shift goes on the vertical or horizontal axis according to the
 * state node's isVertical.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollPlacementBlock implements Function1 {
    public final ChildSizeModifierNode $scrollerState;
    public final int $distance;
    public final Placeable $this_measure;

    public ScrollPlacementBlock(ChildSizeModifierNode childSizeModifierNode, int i, Placeable placeable) {
        this.$scrollerState = childSizeModifierNode;
        this.$distance = i;
        this.$this_measure = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        ChildSizeModifierNode scrollerState = this.$scrollerState;
        // Clamp example with a distance of 300: a stored -5 becomes 0 and 450 becomes 300, giving
        // offsets of 0 and -300.
        int value = ((MutableIntValue) scrollerState.dimensionState.value).intValue();
        if (value < 0) {
            value = 0;
        }
        int i = this.$distance;
        if (value > i) {
            value = i;
        }
        // Negated so that a larger scroll value moves the child further up or left.
        int offset = -value;
        boolean z = scrollerState.isVertical;
        // the offset applies to y when vertical, otherwise to x
        int x = z ? 0 : offset;
        int y = z ? offset : 0;
        scope.a = true;
        Placeable.PlacementScope.A(scope, this.$this_measure, x, y, null, 12);
        Unit unit = Unit.INSTANCE;
        scope.a = false;
        return Unit.INSTANCE;
    }
}
