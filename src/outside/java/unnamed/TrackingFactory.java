/*
 * Factory that builds a HomeShownTrigger from the process lifecycle owner, a Compose Boolean state
 * and a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.homemap.tracking.HomeShownTrigger;
import androidx.compose.runtime.State;

public final class TrackingFactory implements HomeShownTrigger.Factory {
    public final ParkingFlowsComponent.SwitchingProvider owner;

    public TrackingFactory(ParkingFlowsComponent.SwitchingProvider switchingProvider) {
        this.owner = switchingProvider;
    }

    @Override
    public final HomeShownTrigger create(State<Boolean> composeState, Function0<Unit> function0) {
        // getClass() throws if the component has no lifecycleModule.
        this.owner.component.lifecycleModule.getClass();
        // The same lifecycle owner, taken from androidx.lifecycle.q.i, goes into every trigger,
        // after being passed through requireNonNullProvides.
        androidx.lifecycle.ProcessLifecycleOwner instance2 = androidx.lifecycle.q.i;
        ComposableSingletons5.requireNonNullProvides(instance2);
        return new HomeShownTrigger(instance2, composeState, function0);
    }
}
