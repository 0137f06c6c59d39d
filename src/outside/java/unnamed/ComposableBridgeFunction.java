/*
 * Compose restart lambda that calls OngoingSession again with the captured state, timeout and
 * dismiss callback. The second argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBridgeFunction implements Function2 {
    public final TimedSample state;
    public final long timeoutMillis;
    public final Function0 onDismiss;
    public final int flags;

    public ComposableBridgeFunction(TimedSample state, long timeoutMillis, Function0 onDismiss, int flags) {
        this.state = state;
        this.timeoutMillis = timeoutMillis;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The stored flags get their low bit set and go through updateChangedFlags, and the result
        // is the only flags value OngoingSession receives.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OngoingSessionKt.OngoingSession(state, this.timeoutMillis, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
