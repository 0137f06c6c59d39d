/*
 * Restart lambda that re-runs CostListItem with the vehicle state, click handler and changed flags
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final VehicleState content;
    public final Function0 onClick;
    public final int flags;

    public ContentWrapper(VehicleState vehicleState, Function0 function0, int i) {
        this.content = vehicleState;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 keeps the stored changed bits and adds the force bit, so the item
        // recomposes.
        VehicleListItems.CostListItem(this.content, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
