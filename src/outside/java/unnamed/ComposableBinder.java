/*
 * Restart callback that redraws ChargingCostBasic with the display state and click handler it
 * captured, passing the stored changed mask with its lowest bit set so the rerun is not skipped;
 * the Integer argument from Compose is only checked to be non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
    public final int $$changed;
    public final Function0 onClick;
    public final EndTimePriceDisplayState state;

    public ComposableBinder(EndTimePriceDisplayState state, Function0 onClick, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OngoingChargingCostKt.ChargingCostBasic(this.state, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
