/*
 * Placement callback that casts its argument to a Compose PlacementScope and returns Unit without
 * placing anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreLayoutResult implements Function1 {

    @Override
    public final Object invoke(Object placeables) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) placeables;
        // Nothing is placed.
        return Unit.INSTANCE;
    }
}
