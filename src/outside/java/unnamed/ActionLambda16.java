/*
 * Serves as the Compose content lambda of two composables; the constructor used fixes kind, and
 * invoke branches on it. Invoke takes the composer and an Integer whose value is ignored, casts
 * the stored handler and argument back to their real types, and calls
 * MessageViewComposables.MessageView for kind 0 or ReportFailedStopConfirmationWithoutPriceView
 * otherwise, passing onClick and fresh change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice.ReportFailedStopConfirmationWithoutPriceViewKt;

public final class ActionLambda16 implements Function2 {

    /**
     * 0 comes from the MessageViewState constructor, 1 from the handler constructor.
     */
    public final int kind;
    public final Function0 onClick;
    /**
     * Holds the MessageViewState for kind 0 or the ReportFailedStopConfirmationHandler for kind 1;
     * argument likewise holds a Modifier or a Function1.
     */
    public final Object handler;
    public final Object argument;

    /**
     * changed is not stored; invoke derives its own flags.
     */
    public ActionLambda16(Function0 onClick, ReportFailedStopConfirmationHandler handler, Function1 callback, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.handler = handler;
        this.argument = callback;
    }

    public ActionLambda16(MessageViewState logMessageHandler, Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 0;
        this.handler = logMessageHandler;
        this.onClick = onClick;
        this.argument = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MessageViewState item = (MessageViewState) this.handler;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.argument;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer)obj2).getClass();
                // The getClass call above throws NullPointerException on a null Integer; the flags
                // come from the constant 1 via updateChangedFlags instead of from that value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MessageViewComposables.MessageView(item, this.onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here; the casts follow the handler constructor, which
            // stores the callback in argument.
            default:
                ReportFailedStopConfirmationHandler handler = (ReportFailedStopConfirmationHandler) this.handler;
                Function1 callback = (Function1) this.argument;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer)obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReportFailedStopConfirmationWithoutPriceViewKt.ReportFailedStopConfirmationWithoutPriceView(this.onClick, handler, callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
