/*
 * Captures area info text, a connector flag, an amperage and changed flags, then on invoke calls
 * ChargingAreaMessage with them and the given Composer.
 */
package unnamed;

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AreaInfoContent implements Function2 {
    public final String $areaInfo;
    public final long $chargePointCurrentAmperage;
    public final boolean $connectorSelectionToStartCharging;
    public final int $$changed;

    /**
     * The constructor takes (flags, amperage, text, flag), but the call takes (text, flag,
     * amperage), so keep both in step when changing either.
     */
    public AreaInfoContent(int i, long j, String str, boolean z) {
        this.$areaInfo = str;
        this.$connectorSelectionToStartCharging = z;
        this.$chargePointCurrentAmperage = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags 6 become 7.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        ChargingAreaInfoContentKt.ChargingAreaMessage(this.$areaInfo, this.$connectorSelectionToStartCharging, this.$chargePointCurrentAmperage, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
