/*
 * Composable lambda that calls UpcomingParkingHeader again with the two longs and the modifier it
 * captured. The int that the composer passes in object2 is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContent2
        implements Function2 {
    public final long color;
    public final long group;
    public final Modifier name;
    public final int action;

    public ColoredContent2(long l, long l2, Modifier modifier, int n) {
        this.color = l;
        this.group = l2;
        this.name = modifier;
        this.action = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The captured flags are passed with the lowest bit forced on. The n & 1 checks in the
        // other lambdas of this document read that same bit, so the header's body runs instead of
        // being skipped.
        ParkingPlaceholdersKt.UpcomingParkingHeader(this.color, this.group, this.name, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.action | 1));
        return Unit.INSTANCE;
    }
}
