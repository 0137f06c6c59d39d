package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredPlacementBlock implements Function1 {
    public final ArrayList placeables;
    public final int containerHeight;

    /**
     * The height comes first and the list second, the reverse of the field order.
     */
    public CenteredPlacementBlock(int i, ArrayList arrayList) {
        this.placeables = arrayList;
        this.containerHeight = i;
    }

    @Override
    public final Object invoke(Object aVar) {
        androidx.compose.ui.layout.Placeable.PlacementScope aVar2 = (androidx.compose.ui.layout.Placeable.PlacementScope) aVar;
        ArrayList arrayList = this.placeables;
        int size = arrayList.size();
        // Places each item at the left edge, vertically centered in the container.
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.layout.Placeable qVar = (androidx.compose.ui.layout.Placeable) arrayList.get(i);
            // Integer division truncates toward zero: containerHeight 101 with height 50 gives 25. If the height
            // exceeds containerHeight, y is negative.
            aVar2.placeRelative(qVar, 0, (this.containerHeight - qVar.getHeight()) / 2, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
