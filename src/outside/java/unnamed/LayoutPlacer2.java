/*
 * Placement callback for a Compose layout. Given a placement scope, it asks PlacementHelper to
 * collect placeables from the stored items using the measurer's shouldPlace function, then places
 * each collected placeable at the offset paired with it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer2 implements Function1 {
    public final List items;
    public final PlacementMeasurer measurer;

    public LayoutPlacer2(List items, PlacementMeasurer measurer) {
        this.items = items;
        this.measurer = measurer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) item;
        Function0<Boolean> condition = this.measurer.shouldPlace;
        ArrayList placements = PlacementHelper.collectPlaceables(this.items, condition);
        // A null list from collectPlaceables means nothing is placed, and the lambda still returns
        // Unit.
        if (placements != null) {
            int size = placements.size();
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) placements.get(i);
                Placeable placeable = (Placeable) pair.component1();
                Function0 offsetProvider = (Function0) pair.component2();
                // A pair with no offset provider is placed at packed offset 0, meaning x = 0 and y
                // = 0; otherwise the provider is called again on every placement pass.
                long offset = offsetProvider != null ? ((PackedIntOffset) offsetProvider.invoke()).packed : 0L;
                Placeable.PlacementScope.y(scope, placeable, offset);
            }
        }
        return Unit.INSTANCE;
    }
}
