/*
 * No-argument function that picks its action by caseIndex. Case 0 treats target as a
 * ConsoleMessage, passes it to a static helper and returns that helper's result. Any other index
 * treats target as a ReportFailedStopConfirmationHandler, calls onStopAnprParking(false) and
 * returns Unit.
 */
package unnamed;

import android.webkit.ConsoleMessage;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler;

public final class DispatchLambda11 implements Function0 {
    public final int caseIndex;
    public final Object target;

    public DispatchLambda11(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The type of target must match the index, or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$7.f((ConsoleMessage) this.target);
            default:
                ReportFailedStopConfirmationHandler reportFailedStopConfirmationHandler = (ReportFailedStopConfirmationHandler) this.target;
                int i = ReportFailedStopConfirmationHandler.initialCount;
                reportFailedStopConfirmationHandler.onStopAnprParking(false);
                return Unit.INSTANCE;
        }
    }
}
