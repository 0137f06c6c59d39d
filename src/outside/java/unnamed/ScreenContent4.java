/*
 * Function2 that renders MapContentSheetKt.SheetContent for the captured PriceBreakdown whenever
 * it is called with a Composer, always using changed flags of updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {
    public final PriceBreakdown content;

    public ScreenContent4(PriceBreakdown priceBreakdown, int i) {
        this.content = priceBreakdown;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MapContentSheetKt.SheetContent(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
