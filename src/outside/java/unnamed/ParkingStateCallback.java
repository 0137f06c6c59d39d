/*
 * Deferred action that reads the summary view model's parkingNoteEnabled flag when invoked and
 * hands it to the stored callback, so later changes to the flag are seen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel;

public final class ParkingStateCallback implements Function0 {

    public final ActionLambda15 callback;

    public final ActivityParkingSummaryViewModel viewModel;

    public ParkingStateCallback(ActionLambda15 actionLambda15, ActivityParkingSummaryViewModel activityParkingSummaryViewModel) {
        this.callback = actionLambda15;
        this.viewModel = activityParkingSummaryViewModel;
    }

    @Override
    public final Object invoke() {
        Boolean enabled = this.viewModel.parkingNoteEnabled;
        this.callback.invoke(enabled);
        return Unit.INSTANCE;
    }
}
