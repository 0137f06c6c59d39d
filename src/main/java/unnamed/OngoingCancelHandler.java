/*
 * Handles a cancel confirmation result as a Kotlin Function1. A null id sends
 * OnCancelFlowSessionError to the details handler; a non-null id sends
 * OnCancelSessionDialogConfirmClick and then cancels that session through the handler returned by
 * the provider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler;

public final class OngoingCancelHandler implements Function1<String, Unit> {
    public final OngoingAnprDetailsHandler detailsHandler;
    /**
     * Invoked on each confirmed cancel to obtain the OngoingSessionCancelHandler; the result is
     * cast, so any other type fails with ClassCastException.
     */
    public final Function0 cancelHandlerProvider;

    public OngoingCancelHandler(OngoingAnprDetailsHandler ongoingAnprDetailsHandler, Function0 function0) {
        this.detailsHandler = ongoingAnprDetailsHandler;
        this.cancelHandlerProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        OngoingAnprDetailsHandler handler = this.detailsHandler;
        if (str == null) {
            handler.onAction(SessionEvent.OnCancelFlowSessionError.INSTANCE);
        } else {
            // The confirm event is sent before cancelSession runs, so the details handler sees the
            // click even if cancelling throws.
            handler.onAction(SessionEvent.OnCancelSessionDialogConfirmClick.INSTANCE);
            ((OngoingSessionCancelHandler) this.cancelHandlerProvider.invoke()).cancelSession(str);
        }
        return Unit.INSTANCE;
    }
}
