/*
 * Bundles a container view model, a parking item and navigation callbacks into a no-argument
 * action. On invoke it first records a tracking event for the item, then runs the callbacks'
 * ongoing-session-list action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel;

public final class ParkingCardDismissAction implements Function0<Unit> {
    public final OngoingParkingsContainerViewModel $containerViewModel;
    public final LoadState3 $parkingItem;
    public final NavigationCallbacks $actions;

    public ParkingCardDismissAction(OngoingParkingsContainerViewModel ongoingParkingsContainerViewModel, LoadState3 loadState3, NavigationCallbacks ongoingCardActions) {
        this.$containerViewModel = ongoingParkingsContainerViewModel;
        this.$parkingItem = loadState3;
        this.$actions = ongoingCardActions;
    }

    @Override
    public final Unit invoke() {
        // The event is recorded before navigation runs; getOnOngoingSessionList supplies a
        // function that is invoked at once, and neither result is kept.
        this.$containerViewModel.trackParkingsEvent(this.$parkingItem);
        this.$actions.getOnOngoingSessionList().invoke();
        return Unit.INSTANCE;
    }
}
