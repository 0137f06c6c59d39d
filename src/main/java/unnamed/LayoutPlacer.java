/*
 * Acts as a placement block that puts one captured Placeable at the origin of whatever placement
 * scope invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final androidx.compose.ui.layout.Placeable $placable;

    public LayoutPlacer(androidx.compose.ui.layout.Placeable placeable) {
        this.$placable = placeable;
    }

    /**
     * Uses offset 0,0 and zIndex 0; placeRelative mirrors the x position in right-to-left layouts.
     */
    @Override
    public final Object invoke(Object obj) {
        ((androidx.compose.ui.layout.Placeable.PlacementScope) obj).placeRelative(this.$placable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
