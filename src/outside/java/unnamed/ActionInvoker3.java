/*
 * Kotlin one-argument callback that, when invoked, calls onSubscribed on the activity held by the
 * given SessionHandler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker3 implements Function1 {
    public final SessionHandler target;

    public ActionInvoker3(SessionHandler sessionHandler) {
        this.target = sessionHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a SubscriptionHandle; the
        // handle is not read after that.
        SubscriptionHandle it = (SubscriptionHandle) obj;
        this.target.activity.onSubscribed();
        return Unit.INSTANCE;
    }
}
