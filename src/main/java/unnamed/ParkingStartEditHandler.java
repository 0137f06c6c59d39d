/*
 * Handles an edited parking note. It first records note tracking on the confirmation view model,
 * then hands the listener the parking user id, the note and a fixed source tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel;

public final class ParkingStartEditHandler implements Function1<String, Unit> {

    public final StartStopParkingConfirmationViewModel viewModel;
    public final ParkingResultListener listener;

    public ParkingStartEditHandler(StartStopParkingConfirmationViewModel startStopParkingConfirmationViewModel, ParkingResultListener parkingResultListener) {
        this.viewModel = startStopParkingConfirmationViewModel;
        this.listener = parkingResultListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        StartStopParkingConfirmationViewModel startStopParkingConfirmationViewModel = this.viewModel;
        // (prepare() is the view model's note tracking, trackParkingNote, which the set confirmation's note
        // click runs before the same listener call.)
        startStopParkingConfirmationViewModel.trackParkingNote();
        // The user id is read from the view model's current state at call time, not captured at
        // construction. The last argument marks the note as coming from the parking start edit.
        this.listener.invoke(startStopParkingConfirmationViewModel.getState().getValue().getParkingUserId(), str, "note_from_parking_start_edit");
        return Unit.INSTANCE;
    }
}
