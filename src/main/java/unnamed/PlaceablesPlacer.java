/*
 * Placement block that puts up to two measured children at the left edge (x zero), each at its own
 * stored vertical offset, and skips any child that is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer implements Function1 {
    public final androidx.compose.ui.layout.Placeable firstPlaceable;
    public final int firstOffset;
    public final androidx.compose.ui.layout.Placeable secondPlaceable;
    public final int secondOffset;

    public PlaceablesPlacer(androidx.compose.ui.layout.Placeable firstPlaceable, int firstOffset, androidx.compose.ui.layout.Placeable secondPlaceable, int secondOffset) {
        this.firstPlaceable = firstPlaceable;
        this.firstOffset = firstOffset;
        this.secondPlaceable = secondPlaceable;
        this.secondOffset = secondOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        androidx.compose.ui.layout.Placeable first = this.firstPlaceable;
        // Either slot may be null, and a null child is not placed, so the block also works with
        // one child or none.
        if (first != null) {
            // The last argument is the z-index, and both children use 0; for example, a
            // firstOffset of 16 places the first child at (0, 16).
            layout.place(first, 0, this.firstOffset, 0.0f);
        }
        androidx.compose.ui.layout.Placeable second = this.secondPlaceable;
        if (second != null) {
            layout.place(second, 0, this.secondOffset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
