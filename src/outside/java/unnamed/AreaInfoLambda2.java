/*
 * Replay callback for ChargingIconWithNotes. It stores that call's arguments, and when invoked
 * with a Composer it repeats the same call with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoContentKt;

public final class AreaInfoLambda2 implements Function2 {
    public final int $chargerId;
    public final int $providerId;
    public final ListView2 $listView;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;

    public AreaInfoLambda2(int chargerId, int providerId, ListView2 listView, androidx.compose.ui.Modifier modifier, int changed) {
        this.$chargerId = chargerId;
        this.$providerId = providerId;
        this.$listView = listView;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into the saved changed flags before updateChangedFlags adjusts them. For
        // example, a saved value of 6 becomes 7.
        ChargingAreaInfoContentKt.ChargingIconWithNotes(this.$chargerId, this.$providerId, this.$listView, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
