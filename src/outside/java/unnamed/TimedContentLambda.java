/*
 * Compose content lambda that draws BottomSheetKt3.Scrim with the stored duration, action and
 * enabled flag and returns Unit; the value of the incoming changed Integer does not affect the
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedContentLambda implements Function2 {
    public final long durationMillis;
    public final Function0 action;
    public final boolean enabled;
    public final int flags;

    public TimedContentLambda(long durationMillis, Function0 action, boolean enabled, int flags) {
        this.durationMillis = durationMillis;
        this.action = action;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is always set on the stored flags before conversion, so 2 becomes 3.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BottomSheetKt3.Scrim(this.durationMillis, this.action, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
