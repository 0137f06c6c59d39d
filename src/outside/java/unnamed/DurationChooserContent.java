/*
 * Restart lambda that calls the time-based duration chooser content again with the stored session,
 * clock, callbacks and modifier on the given composer. The flags passed on come from a fixed value
 * each time, so neither the caller's mask nor the constructor's changed argument is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased.ui.TimeBasedDurationChooserKt;
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;

public final class DurationChooserContent implements Function2 {
    public final ChargingParkingSession durationConfig;
    public final Clock clock;
    public final DurationChooserCallbacks callbacks;
    public final Modifier modifier;

    public DurationChooserContent(ChargingParkingSession durationConfig, Clock clock,
            DurationChooserCallbacks callbacks, Modifier modifier, int changed) {
        this.durationConfig = durationConfig;
        this.clock = clock;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TimeBasedDurationChooserKt.TimeBasedDurationChooserContent(durationConfig, clock, callbacks, modifier,
                composer, flags);
        return Unit.INSTANCE;
    }
}
