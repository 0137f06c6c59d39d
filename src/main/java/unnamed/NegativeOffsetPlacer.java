/*
 * Places the stored placeable at x 0, y minus the stored offset, with zero z-index. Negating the
 * offset shifts it up: an offset of 12 puts its top 12 pixels above the layout's top.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegativeOffsetPlacer implements Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int offset;

    public NegativeOffsetPlacer(androidx.compose.ui.layout.Placeable placeable, int offset) {
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        int i = this.offset;
        scope.place(this.placeable, 0, -i, 0.0f);
        return Unit.INSTANCE;
    }
}
