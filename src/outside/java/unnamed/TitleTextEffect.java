/*
 * Composable lambda that draws ParkingAreaSelectionComposables.TitleText for the string resource
 * id captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextEffect implements Function2 {
    /**
     * Passed unchanged to TitleText as its first argument.
     */
    public final int titleRes;

    public TitleTextEffect(int titleRes, int i) {
        this.titleRes = titleRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses flags rebuilt from 1 rather than the Integer passed as the second argument, which
        // is only type-checked above.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParkingAreaSelectionComposables.TitleText(this.titleRes, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
