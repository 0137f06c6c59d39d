/*
 * Action that finishes the flow session and then passes the state holder's parking id to the
 * navigation flow's map UI callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeNavigationAction implements Function0 {
    public final FlowController session;
    public final net.quarotro.android.parking.flows.set.ongoing.navigate.impl.NavigationFlow navigationFlow;
    public final SetOngoingDetailsState stateHolder;

    public ResumeNavigationAction(FlowController flowController, SetOngoingDetailsState setOngoingDetailsState, net.quarotro.android.parking.flows.set.ongoing.navigate.impl.NavigationFlow navigationFlow) {
        this.session = flowController;
        this.navigationFlow = navigationFlow;
        this.stateHolder = setOngoingDetailsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Finish always runs first. The parking id is read only after it, then handed to the
        // callback.
        this.session.finish();
        this.navigationFlow.mapUi.callback.invoke(this.stateHolder.getParkingId());
        return Unit.INSTANCE;
    }
}
