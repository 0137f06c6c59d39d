/*
 * One-argument callback whose action depends on variant. Variant 0 hands the Long id to a launch
 * listener, with the map origin, and returns Unit. Any other value forwards the id to a wrapped
 * callback and returns that callback's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher;

public final class SacStartParkingAction implements Function1 {
    public final int variant;
    public final Object component;

    public SacStartParkingAction(Object component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((ParkingFlowLaunchListener) this.component).onLaunch((Long) obj, ParkingFlowLauncher.From.MapSac);
                return Unit.INSTANCE;
            default:
                {
                    Function1 callback = (Function1) this.component;
                    Long id = (Long) obj;
                    // The unboxing throws NullPointerException on a null id before the callback
                    // runs.
                    id.longValue();
                    return callback.invoke(id);
                }
        }
    }
}
