/*
 * Handles a retry on the cancel-session error dialog. It first reports the retry click to the
 * details handler. Then, when the session id is non-null, it gets a cancel handler from the
 * provider and cancels that session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler;

public final class AnprSessionCancelFunction implements Function1 {
    public final OngoingAnprDetailsHandler detailsHandler;
    public final Function0 cancelHandlerProvider;

    public AnprSessionCancelFunction(OngoingAnprDetailsHandler detailsHandler, Function0 cancelHandlerProvider) {
        this.detailsHandler = detailsHandler;
        this.cancelHandlerProvider = cancelHandlerProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        String sessionId = (String) obj;
        // The retry event is sent even for a null id, so the dialog still gets its event when no
        // cancel request follows.
        this.detailsHandler.onAction(SessionEvent.OnCancelSessionErrorDialogRetryClick.INSTANCE);
        // The provider is invoked only inside this branch, so a null id never causes a cancel
        // handler to be obtained.
        if (sessionId != null) {
            ((OngoingSessionCancelHandler) this.cancelHandlerProvider.invoke()).cancelSession(sessionId);
        }
        return Unit.INSTANCE;
    }
}
