/*
 * A no-argument callback chosen by kind. Kind 0 invokes the dismiss action from
 * CorporateArguments; any other kind sends the host's current pending event back to its onEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetAction implements Function0 {
    public final int kind;
    public final Object target;

    public SheetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CorporateArguments) this.target).getDismissAction().invoke();
                return Unit.INSTANCE;
            default:
                // The target must be both a StateChangeListener and a SetOngoingDetailsHost, or
                // these casts throw ClassCastException.
                SetOngoingDetailsHost host = (SetOngoingDetailsHost) (StateChangeListener) this.target;
                host.onEvent(host.getState().pendingEvent);
                return Unit.INSTANCE;
        }
    }
}
