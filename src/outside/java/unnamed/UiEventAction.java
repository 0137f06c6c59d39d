/*
 * Zero-argument action whose behavior depends on kind. Kind 0 sends HowItWorksEvent.Close to a
 * Function1, kind 1 sends a new NavigationState to a Function1, and any other kind calls a
 * Function0.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.camerapark.redesigned.howitworks.HowItWorksEvent;

public final class UiEventAction implements Function0 {
    public final int kind;
    public final Function action;

    public UiEventAction(Function action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // action must match kind: a Function1 for 0 and 1, and a Function0 for any other value.
        // Otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((Function1) action).invoke(HowItWorksEvent.Close.instance);
                return Unit.INSTANCE;
            case 1:
                ((Function1) action).invoke(new NavigationState(0L, 6, ""));
                return Unit.INSTANCE;
            default:
                Function0 act = (Function0) action;
                act.invoke();
                return Unit.INSTANCE;
        }
    }
}
