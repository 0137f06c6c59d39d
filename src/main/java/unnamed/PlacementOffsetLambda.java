/*
 * When invoked with a placement scope, places the captured placeable at x equal to the negated
 * offset and y zero, with zero z-index, so an offset of 8 puts it at x = -8.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementOffsetLambda implements Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int offset;

    public PlacementOffsetLambda(androidx.compose.ui.layout.Placeable placeable, int i) {
        this.placeable = placeable;
        this.offset = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((androidx.compose.ui.layout.Placeable.PlacementScope) obj).place(this.placeable, -this.offset, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
