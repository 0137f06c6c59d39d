/*
 * Zero-argument task whose single captured object is read according to mode: mode 0 shows details
 * for the order currently held by a park-by-order actions object, and any other mode passes the
 * object as an Exception to a() and returns that result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeTaskCallable implements Function0 {
    public final int mode;
    public final Object origin;

    public BrazeTaskCallable(Object obj, int i) {
        this.mode = i;
        this.origin = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.origin;
        switch (this.mode) {
            case 0:
                OngoingParkByOrderDetailsActions actions = (OngoingParkByOrderDetailsActions) (TickListener) obj;
                actions.showDetails(actions.getDetails().orderId);
                return Unit.INSTANCE;
            default:
                return com.braze.managers.a.a((Exception) obj);
        }
    }
}
