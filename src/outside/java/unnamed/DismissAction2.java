/*
 * Zero-argument callback that dismisses one ChargingCardState through a ChargingCardTracker, then
 * sets a MutableState flag to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DismissAction2 implements Function0 {
    public final ChargingCardTracker dispatcher;
    public final ChargingCardState item;
    public final MutableState flag;

    public DismissAction2(ChargingCardTracker chargingTracker, ChargingCardState chargingCardState, MutableState mutableState) {
        this.dispatcher = chargingTracker;
        this.item = chargingCardState;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.dismiss(this.item);
        // Set only after dismiss returns, so if dismiss throws the flag stays unchanged.
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
