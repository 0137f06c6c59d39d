/*
 * Compose lambda that renders the ongoing tap-access parking details content. It uses the state,
 * clock, handlers and two callbacks captured at construction. Each invocation passes the same
 * fixed flags to the content function. The incoming changed value is unboxed and discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState;
import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingTapAccessDetailsKt;

public final class ComposableTapAccessLambda implements Function2 {
    public final OngoingTapAccessParkingDetailsState state;
    public final Clock clock;
    public final TapAccessDetailsHandlers handlers;
    public final Function0 onClose;
    public final Function2 onEvent;

    /**
     * The trailing int is not stored; only the five captured values are used.
     */
    public ComposableTapAccessLambda(OngoingTapAccessParkingDetailsState ongoingTapAccessParkingDetailsState, Clock systemTimeSource, TapAccessDetailsHandlers detailsViewModel, Function0 function0, Function2 function2, int i) {
        this.state = ongoingTapAccessParkingDetailsState;
        this.clock = systemTimeSource;
        this.handlers = detailsViewModel;
        this.onClose = function0;
        this.onEvent = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed from a constant each time, so they do not depend on the caller's
        // changed mask.
        OngoingParkingTapAccessDetailsKt.OngoingParkingTapAccessDetailsContent(this.state, this.clock, this.handlers, this.onClose, this.onEvent, composer, DirectiveSelectorOuterClass.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
