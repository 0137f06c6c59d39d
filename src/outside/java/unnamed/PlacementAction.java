/*
 * Placement step for a layout node. It computes the space left around the measured placeable, asks
 * the node's offset provider for a position from that space and the layout direction, and places
 * the placeable there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlacementAction implements Function1 {
    public final DirectionalSizeNode node;
    public final int $x;
    public final androidx.compose.ui.layout.Placeable $placeable;
    public final int $y;
    public final androidx.compose.ui.layout.MeasureScope $this_measure;

    public PlacementAction(DirectionalSizeNode directionalSizeNode, int x, androidx.compose.ui.layout.Placeable placeable, int y, androidx.compose.ui.layout.MeasureScope measureScope) {
        this.node = directionalSizeNode;
        this.$x = x;
        this.$placeable = placeable;
        this.$y = y;
        this.$this_measure = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        Function2 offsetProvider = this.node.offsetProvider;
        androidx.compose.ui.layout.Placeable placeable = this.$placeable;
        // Free width in the high 32 bits, free height in the low 32 bits.
        long packedSize = (long) (this.$x - placeable.a_5) << 32 | (this.$y - placeable.b) & 0xffffffffL;
        // The provider's result is cast to PackedOffset and only its packed long is passed on for
        // placement.
        androidx.compose.ui.layout.q.a.y(scope, placeable, ((PackedOffset) offsetProvider.invoke(new DateValue(packedSize), this.$this_measure.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
