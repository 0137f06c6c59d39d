/*
 * Wraps an action so that invoking it first calls onRefresh on an optional handle, then runs the
 * action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeAndInvoke implements Function0 {
    public final VehicleManagementCallbacks2 disposable;
    public final Function0 action;

    public DisposeAndInvoke(VehicleManagementCallbacks2 disposable, Function0 action) {
        this.disposable = disposable;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 call = action;
        VehicleManagementCallbacks2 disposableHandle = disposable;
        // A null handle is allowed; it only skips the refresh call.
        if (disposableHandle != null) {
            disposableHandle.onRefresh();
        }
        // If onRefresh throws, the action never runs.
        call.invoke();
        return Unit.INSTANCE;
    }
}
