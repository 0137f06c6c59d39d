/*
 * Restart lambda that re-invokes TimeCountUpwardCard.TimerEndCrossfade with the captured start
 * time, clock, context, maximum duration and modifier when Compose recomposes its scope.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.tapaccess.details.ui.TimeCountUpwardCard;

public final class TapAccessDetailsContent implements Function2 {
    public final long startTime;
    public final Clock clock;
    public final Context context;
    public final long maxDuration;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public TapAccessDetailsContent(long startTime, Clock clock, Context context, long maxDuration, androidx.compose.ui.Modifier modifier, int flags) {
        this.startTime = startTime;
        this.clock = clock;
        this.context = context;
        this.maxDuration = maxDuration;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The stored flags get their low bit set before updateChangedFlags, and the incoming int
        // is ignored. The composer and the flags follow the five captured values.
        int i = this.flags | 1;
        TimeCountUpwardCard.TimerEndCrossfade(this.startTime, this.clock, this.context, this.maxDuration, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
