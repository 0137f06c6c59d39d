/*
 * A Compose restart lambda that redraws BarrierParkingAreaTariffSection.TariffDetailsSection with
 * the captured information state and modifier. The Integer passed to invoke is unboxed, but the
 * flags handed on come from the captured changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState;

public final class TapAccessInformationComposable implements Function2 {
    public final InformationState state;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public TapAccessInformationComposable(InformationState state, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int i = ((Integer)object1).intValue();
        // ORing in 1 forces the restarted call to run; for example captured flags 0 become 1
        // before updateChangedFlags adjusts them for the new call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BarrierParkingAreaTariffSection.TariffDetailsSection(this.state, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
