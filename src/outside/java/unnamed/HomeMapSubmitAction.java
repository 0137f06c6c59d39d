/*
 * No-argument action that passes a fixed parking event to RangeSelectionHelper.handleEvent for the
 * captured controller. Both remaining arguments are null, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.homemap.ui.ParkingCallbacks;

public final class HomeMapSubmitAction implements Function0 {
    public final HomeMapController controller;
    public final ParkingCallbacks event;

    public HomeMapSubmitAction(HomeMapController controller, ParkingCallbacks event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        ParkingCallbacks event1 = this.event;
        RangeSelectionHelper.handleEvent(this.controller, event1, null, null);
        return Unit.INSTANCE;
    }
}
