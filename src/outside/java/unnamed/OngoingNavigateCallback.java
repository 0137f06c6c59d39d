/*
 * One-argument callback that takes a Long ID, dismisses the current flow, and then passes the same
 * ID to the map UI's parking-area-details navigation callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks;

public final class OngoingNavigateCallback implements Function1 {


    public final FlowController stateHolder;
    public final OngoingDetailsCallbacks navigateComponent;

    public OngoingNavigateCallback(FlowController stateHolder, OngoingDetailsCallbacks navigateComponent) {

        this.stateHolder = stateHolder;
        this.navigateComponent = navigateComponent;
    }

    @Override
    public final Object invoke(Object p0) {

        Long l = (Long) p0;

        // getClass makes a null argument fail with NullPointerException before anything is
        // dismissed.
        l.getClass();

        FlowController flowController = stateHolder;

        // Dismissal must happen before navigation, and both use state held by the captured
        // objects.
        flowController.dismiss();

        OngoingDetailsCallbacks ongoingDetailsCallbacks = navigateComponent;

        ongoingDetailsCallbacks.mapUi.onNavToParkingAreaDetails.invoke(l);

        return Unit.INSTANCE;
    }
}
