/*
 * A recompose callback that calls AreaInfoContent again with the captured tariff state and
 * modifier and the saved changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoContentKt;
import net.quarotro.android.parking.flows.charging.start.areainfo.TariffState;

public final class AreaInfoContentLambda implements Function2 {
    public final TariffState $areaInfo;
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;

    public AreaInfoContentLambda(TariffState tariffState, androidx.compose.ui.Modifier modifier, int i) {
        this.$areaInfo = tariffState;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * The int the runtime passes is unboxed and dropped. Only the mask stored at construction is
     * used.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the saved mask before updateChangedFlags, so a mask of 4 becomes 5.
        ChargingAreaInfoContentKt.AreaInfoContent(this.$areaInfo, this.$modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
