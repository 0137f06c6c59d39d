/*
 * Zero-argument callback with two cases. Kind 0 passes a stateful screen's current state to the
 * callback held by a navigation graph lambda, and any other kind returns com.braze.storage.p.a
 * applied to first and second as strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.NavGraphImplKt$parkByOrderExtendImpl$2$1;

public final class DurationOptionsHandlerRef implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DurationOptionsHandlerRef(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavGraphImplKt$parkByOrderExtendImpl$2$1 extendImpl = (NavGraphImplKt$parkByOrderExtendImpl$2$1) this.first;
                // The state is read when invoke runs, not when this object is built, so the
                // callback always gets the screen's latest state.
                StateHolder7 stateHolder7 = (StatefulScreen) this.second;
                ((Function1) extendImpl.callback).invoke(stateHolder7.getState2());
                return Unit.INSTANCE;
            default:
                return com.braze.storage.p.a((String) this.first, (String) this.second);
        }
    }
}
