/*
 * A no-argument callback that records a start-new-session analytics event through the view model's
 * tracker, then runs the navigator's confirm callback.
 */
package unnamed;

import net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissParkingAction implements Function0<Unit> {
    public final EventCallbacks navigator;
    public final HasOngoingParkingViewModel viewModel;

    public DismissParkingAction(HasOngoingParkingViewModel hasOngoingParkingViewModel, EventCallbacks eventCallbacks) {
        this.viewModel = hasOngoingParkingViewModel;
        this.navigator = eventCallbacks;
    }

    @Override
    public final Unit invoke() {
        // Tracking runs before confirmation, so if tracking throws, the confirm callback is never
        // reached.
        this.viewModel.getTracker().getAnalyticsRecorder().track(new ParkingOngoingStartNewSessionEvent());
        this.navigator.onConfirm().invoke();
        return Unit.INSTANCE;
    }
}
