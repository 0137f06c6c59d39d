/*
 * Recompose callback that reruns ChargingAreaInfoContentKt.MaintenanceInfoItem for the captured
 * MaintenanceInfo with the Composer passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.MaintenanceInfo;
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoContentKt;

public final class MaintenanceInfoContent implements Function2 {
    public final MaintenanceInfo $maintenanceInfo;
    public final int $$changed;

    public MaintenanceInfoContent(MaintenanceInfo maintenanceInfo, int i) {
        this.$maintenanceInfo = maintenanceInfo;
        this.$$changed = i;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The captured flags are ORed with 1 before updateChangedFlags, so 0 becomes 1; the int
        // argument of invoke is ignored.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChargingAreaInfoContentKt.MaintenanceInfoItem(this.$maintenanceInfo, composer, $changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the Composer, unboxes the Integer and returns Unit.
        invoke((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
