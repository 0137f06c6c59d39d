package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler;

/**
 * Receives the session id chosen in the cancel dialog; null reports an error instead of
 * cancelling.
 */
public final class OngoingCancelHandler implements Function1 {
    public final OngoingAnprDetailsHandler detailsHandler;
    public final Function0 cancelHandlerProvider;

    public OngoingCancelHandler(OngoingAnprDetailsHandler ongoingAnprDetailsHandler, Function0 function0) {
        this.detailsHandler = ongoingAnprDetailsHandler;
        this.cancelHandlerProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        OngoingAnprDetailsHandler handler = this.detailsHandler;
        if (str == null) {
            handler.handleEvent(SessionEvent.OnCancelFlowSessionError.INSTANCE);
        } else {
            handler.handleEvent(SessionEvent.OnCancelSessionDialogConfirmClick.INSTANCE);
            ((OngoingSessionCancelHandler) this.cancelHandlerProvider.invoke()).cancelSession(str);
        }
        return Unit.INSTANCE;
    }
}
