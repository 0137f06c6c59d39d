/*
 * Restart lambda that stores a state and its changed flags, and calls the charging prices section
 * again with them whenever Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoContentKt;

public final class AreaInfoComposable implements Function2 {
    public final ListView2 state;
    public final int changedFlags;

    public AreaInfoComposable(ListView2 state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The integer argument after the composer is unboxed and then ignored; the saved flags are
        // used instead.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR with 1 sets the lowest bit before updateChangedFlags; for example, saved flags of 6
        // become 7 and flags of 7 stay 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ListView2 state = this.state;
        ChargingAreaInfoContentKt.ChargingPricesSection(state, composer, changed);
        return Unit.INSTANCE;
    }
}
