/*
 * One-argument callback for two parking screens, chosen by kind, with target, first and second
 * cast differently in each branch. Kind 0 treats the argument as a String, and any other kind
 * treats it as a Long.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprFlowCallbacks;
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel;
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel;
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel;
import androidx.lifecycle.ViewModel;

public final class ParkingCallbackAction implements Function1 {

    public final int kind;

    public final ViewModel target;

    public final Object first;

    public final Object second;

    /**
     * The parameter order is view model, first, second, kind. The casts in invoke throw
     * ClassCastException if the values do not match the chosen kind.
     */
    public ParkingCallbackAction(ViewModel baseViewModel, Object receiver2, Object one, int kind) {

        this.kind = kind;

        this.target = baseViewModel;

        this.first = receiver2;

        this.second = one;
    }

    @Override
    public final Object invoke(Object p1) {

        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        ViewModel target = this.target;

        switch (kind) {
            case 0:
                ManualAnprParkingFlowViewModel manualAnprParkingFlowViewModel = (ManualAnprParkingFlowViewModel) target;
                ManualAnprFlowCallbacks manualAnprFlowCallbacks = (ManualAnprFlowCallbacks) first;
                ParkingConfirmationViewModel areaLoader = (ParkingConfirmationViewModel) second;
                String value = (String) p1;
                // A null value goes back through the flow callbacks only when the router can
                // navigate back. Otherwise the value, including null, is submitted.
                if (value == null && manualAnprParkingFlowViewModel.router.canNavigateBack()) {
                    manualAnprFlowCallbacks.areaLoader.invoke();
                } else {
                    areaLoader.submit(value);
                }
                return Unit.INSTANCE;
            default:
                OngoingParkingsContainerViewModel ongoingParkingsContainerViewModel = (OngoingParkingsContainerViewModel) target;
                LoadState3 state = (LoadState3) first;
                OngoingCardCallbacks provider = (OngoingCardCallbacks) second;
                long longValue = ((Long) p1).longValue();
                // The event is tracked before the selection callback runs, so tracking happens
                // even if that callback throws. A null argument throws when it is unboxed.
                ongoingParkingsContainerViewModel.trackParkingsEvent(state);
                provider.getOnParkingSelected().invoke(Long.valueOf(longValue));
                return Unit.INSTANCE;
        }
    }
}
