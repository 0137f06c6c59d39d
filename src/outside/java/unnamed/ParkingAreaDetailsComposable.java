/*
 * Holds the arguments of a ParkingAreaTariffSection call and replays them as a composable lambda
 * that renders the section with the stored tariff state and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState;

public final class ParkingAreaDetailsComposable implements Function2 {

    public final TariffState state;

    public final Modifier modifier;
    public final int changed;

    public ParkingAreaDetailsComposable(TariffState tariffState, Modifier modifier, int i) {
        this.state = tariffState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int argument is only null-checked. The stored flags are ORed with 1 before
        // conversion; for example, changed = 6 becomes 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ParkingAreaTariffSectionKt.ParkingAreaTariffSection(this.state, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
