/*
 * Compose restart lambda: each call, given a Composer, calls RequestParkingAreaPage again with the
 * arguments captured at construction. The page can therefore be recomposed with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel;
import net.quarotro.android.parking.flows.components.loadparkingarea.ui.RequestParkingAreaPageKt;

public final class LoadParkingAreaContent implements Function2 {
    public final int changed;
    public final long areaId;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final RequestParkingViewModel areaState;

    public LoadParkingAreaContent(int changed, long areaId, Function0 onBack, Function0 onRetry, Function1 onSelect, androidx.compose.ui.Modifier modifier, RequestParkingViewModel areaState, int defaults) {
        this.changed = changed;
        this.areaId = areaId;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.areaState = areaState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the constant 1 passed through updateChangedFlags. The captured
        // changed value goes in as the page's first argument instead.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RequestParkingAreaPageKt.RequestParkingAreaPage(this.changed, this.areaId, this.onBack, this.onRetry, this.onSelect, this.modifier, this.areaState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
