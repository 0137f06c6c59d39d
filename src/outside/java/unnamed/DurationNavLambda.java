/*
 * Composable lambda that shows the duration destination for one single event and its aggregated
 * confirmation callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.flows.parkbyorder.duration.navigation.DurationNavigation;
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks;

public final class DurationNavLambda implements Function2 {
    public final SingleEvent event;
    public final AggregatedConfirmationCallbacks callbacks;

    /**
     * The changed argument is taken but not stored; invoke uses its own flags instead.
     */
    public DurationNavLambda(SingleEvent singleEvent, AggregatedConfirmationCallbacks aggregatedConfirmationCallbacks, int changed) {
        this.event = singleEvent;
        this.callbacks = aggregatedConfirmationCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is read and dropped, and updateChangedFlags(9) is forwarded
        // in its place, so the destination never sees what the caller passed.
        int flags = ComposeChangedFlags2.updateChangedFlags(9);
        DurationNavigation.DurationDestination(this.event, this.callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
