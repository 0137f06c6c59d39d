/*
 * Placement callback for a Compose layout: when invoked with a placement scope, it places the held
 * placeable at offset 0,0 with z-index 0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLambda implements Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;

    public PlaceableLambda(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {
        ((androidx.compose.ui.layout.Placeable.PlacementScope) obj).place(placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
