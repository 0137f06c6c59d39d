/*
 * Placement callback that hands the stored placeables list to a new PlaceablesPlacer2 and runs it
 * in the given PlacementScope. It then reads the stored MutableState.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ColumnMeasureLambda implements Function1 {
    public final MutableState layoutScope;
    public final ArrayList placeables;

    public ColumnMeasureLambda(MutableState layoutScope, ArrayList placeables) {
        super();
        this.layoutScope = layoutScope;
        this.placeables = placeables;
    }

    public final Object invoke(Object arg0) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg0;
        PlaceablesPlacer2 placeablesPlacer = new PlaceablesPlacer2(this.placeables);

        // the scope flag is only set while the nested placement runs
        scope.a = true;
        placeablesPlacer.invoke(scope);
        scope.a = false;

        // The value is discarded, so this line acts only through the state read itself.
        this.layoutScope.getValue();
        return Unit.INSTANCE;
    }
}
