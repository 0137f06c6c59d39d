/*
 * Compose restart lambda that reruns showStartStopEffect with the captured event and callbacks,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.startstop.StartStopOnStartParkingEffect;

public final class StartStopLambda implements Function2 {
    public final int $$changed;
    /**
     * Holds the ChargingScreenCallbacks passed second and forwards it as the effect's second
     * argument.
     */
    public final ChargingScreenCallbacks $vehicle;
    public final SingleEvent $state;

    public StartStopLambda(SingleEvent singleEvent, ChargingScreenCallbacks chargingScreenCallbacks, int changed) {
        this.$state = singleEvent;
        this.$vehicle = chargingScreenCallbacks;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the stored flags is set first, so 4 becomes 5 before
        // updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StartStopOnStartParkingEffect.showStartStopEffect(this.$state, this.$vehicle, composer, changed);
        return Unit.INSTANCE;
    }
}
