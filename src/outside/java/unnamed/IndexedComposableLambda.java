/*
 * Composable lambda that draws the parking section header for the captured index.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedComposableLambda implements Function2 {
    public final int index;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed value of 1 goes through updateChangedFlags in place of any captured flags, and
        // the incoming integer is dropped.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParkingScreens.SectionHeader(this.index, composer, b);
        return Unit.INSTANCE;
    }

    public IndexedComposableLambda(int i, int i2) {
        this.index = i;
    }
}
