/*
 * Defers a one-argument action. Invoking this no-argument function passes the captured
 * registration state to the captured action, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker10 implements Function0 {
    public final Function1 action;
    public final RegistrationState state;

    public ActionInvoker10(Function1 function1, RegistrationState registrationState) {
        this.action = function1;
        this.state = registrationState;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.state);
        return Unit.INSTANCE;
    }
}
