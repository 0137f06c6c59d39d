/*
 * Binds a state provider and parking callbacks into a no-argument action that calls
 * RangeSelectionHelper.onAction with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.homemap.ui.ParkingCallbacks;

public final class HomeMapInvokeAction implements Function0 {
    public final StateProvider3 stateProvider;
    public final ParkingCallbacks callbacks;

    public HomeMapInvokeAction(StateProvider3 stateProvider, ParkingCallbacks callbacks) {
        this.stateProvider = stateProvider;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The last two arguments are always null on this path, so onAction gets only the provider
        // and the callbacks.
        RangeSelectionHelper.onAction(this.stateProvider, this.callbacks, null, null);
        return Unit.INSTANCE;
    }
}
