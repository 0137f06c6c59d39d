/*
 * Dispatches one Function1 over two behaviors chosen by kind. Kind 0 passes the value as a Long to
 * the target listener's onLaunch, with a null second argument. Any other kind finishes the session
 * handler's activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction13 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchingFunction13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((ParkingFlowLaunchListener) target).onLaunch((Long) value, null);
                break;
            default:
                SessionHandler handler = (SessionHandler) target;
                Disposable it = (Disposable) value;
                handler.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
