/*
 * Wraps a three-argument callback that takes two Longs and a Boolean. Each argument is
 * null-checked through getClass, so a null argument throws before anything else runs. The actions
 * are then reset, and the same arguments are forwarded to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TimedEventHandler implements Function3 {

    public final ParkingFlowActions2 actions;
    public final Function3 callback;

    public TimedEventHandler(ParkingFlowActions2 parkingFlowActions2, Function3 function3) {
        this.actions = parkingFlowActions2;
        this.callback = function3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Long l = (Long) obj;
        l.getClass();
        Long l2 = (Long) obj2;
        l2.getClass();
        Boolean bool = (Boolean) obj3;
        bool.getClass();
        this.actions.reset();
        this.callback.invoke(l, l2, bool);
        return Unit.INSTANCE;
    }
}
