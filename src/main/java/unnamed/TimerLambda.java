/*
 * Restart callback that calls the LoadingOverlay composable again with the visibility, clock,
 * modifier, timing values and content captured from the original call. It uses the Composer given
 * as its first argument, ignores the second and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.time.Clock;

import androidx.compose.runtime.Composer;

public final class TimerLambda implements Function2 {
    public final boolean visible;
    public final Clock clock;
    public final androidx.compose.ui.Modifier modifier;
    public final long timeoutMillis;
    public final long periodMillis;
    public final Function3 content;
    /**
     * changed is the original call's change mask and gets bit 0 ORed in before updateChangedFlags;
     * changed1 is passed through untouched.
     */
    public final int changed;
    public final int changed1;

    public TimerLambda(boolean visible, Clock clock, androidx.compose.ui.Modifier modifier, long timeoutMillis, long periodMillis, Function3 content, int changed, int changed1) {
        this.visible = visible;
        this.clock = clock;
        this.modifier = modifier;
        this.timeoutMillis = timeoutMillis;
        this.periodMillis = periodMillis;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoadingOverlayKt.LoadingOverlay(this.visible, this.clock, this.modifier, this.timeoutMillis, this.periodMillis, this.content, composer, b, this.changed1);
        return Unit.INSTANCE;
    }
}
