/*
 * A zero-argument callback that records an AreaSelectedEvent for the stored area id through the
 * view model's analytics tracker. It then passes the same id, boxed as a Long, to onSelected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsViewModel;

public final class ParkingAreaSelectAction implements Function0 {

    public final long areaId;
    public final ParkingAreaDetailsViewModel viewModel;
    public final Function1 onSelected;

    public ParkingAreaSelectAction(ParkingAreaDetailsViewModel viewModel, long id, Function1 callback) {

        this.viewModel = viewModel;
        this.areaId = id;
        this.onSelected = callback;
    }

    @Override
    public final Object invoke() {

        long selectedAreaId = this.areaId;
        // Tracking runs before the callback, so the event is recorded even if onSelected later
        // throws.
        this.viewModel.tracker.analytics.track(new AreaSelectedEvent(selectedAreaId));
        Long areaIdObj = selectedAreaId;

        Function1 callback = this.onSelected;
        callback.invoke(areaIdObj);
        return Unit.INSTANCE;
    }
}
