/*
 * Zero-argument action with four modes chosen by kind. It can run a callback, read field 6 of a
 * calendar, track an analytics event and complete a signup flow, or return
 * ChallengeResultCancelled.b0 for an Application. The source must have the type that its kind
 * expects.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionThunk implements Function0 {
    public final int kind;
    public final Object source;

    public MultiActionThunk(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 function = (Function0) this.source;
                function.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                CalendarDateTime dateTime = (CalendarDateTime) this.source;

                // The field value is returned boxed as an Integer.
                return dateTime.calendar.get(6);
            }

            case 2: {
                FlowHandler handler = (FlowHandler) this.source;

                // The click event is tracked first, and then the flow completion receives the
                // handler's signup flow.
                handler.analytics.analytic.track(AccountPageEvent.createNewAccountClicked);

                handler.flowCompletion.complete(handler.signupFlow);
                return Unit.INSTANCE;
            }

            // Any kind other than 0, 1 and 2 lands here, including negative values.
            default: {
                Application application = (Application) this.source;
                return ChallengeResultCancelled.b0(application);
            }
        }
    }
}
