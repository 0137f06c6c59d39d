/*
 * Function1 that turns an Integer index into one of the session's options and passes that option
 * to the navigator's onOptionSelected callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.ExtendDurationNavigation;

public final class DurationOptionSelector implements Function1 {
    public final ExtendDurationNavigation selectionNavigator;
    public final ParkingSessionInfo options;

    public DurationOptionSelector(ExtendDurationNavigation navigator,
      ParkingSessionInfo options) { this.selectionNavigator = navigator; this.options = options; }

    @Override
    public final Object invoke(Object index) {
        // The index is clamped into the range 0 until size. With three options, 5 selects index 2
        // and -1 selects 0. An empty options list gives an empty range, and coerceIn then throws
        // IllegalArgumentException.
        int i = (Integer) index;
        // Clamp the index into the options' bounds before selecting
        selectionNavigator.onOptionSelected.invoke(options.getOptions().get(
            RangesKt.coerceIn(i, RangesKt.until(0, options.getOptions().size()))));
        return Unit.INSTANCE;
    }
}
