/*
 * Zero-argument action that carries a kind code, a target and an argument. In the branch here it
 * tells a start/stop flow contract that the vehicle selection changed, passing the argument as
 * navigator and the flag true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedPairAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchedPairAction(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // Kind 0 (request focus, then run the callback) stands in src/outside/java/unnamed/SwitchedPairAction.2.java.
            default:
                ((StartStopFlowContract)this.target).onVehicleSelectionChanged((TypedNavigator)this.argument, true);
                return Unit.INSTANCE;
        }
    }
}
