/*
 * Runs one of two actions picked by variant. Variant 0 sets a string screen source on a
 * camera-park navigation target. Any other variant records a tracking event through a spots state
 * target's reporter, then calls the function given as argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSwitchedStringAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public ModeSwitchedStringAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // target and argument are cast per branch, so their types must match the variant or
            // the cast throws ClassCastException.
            case 0:
                ((LegacyCameraParkNavigation) this.target).setScreenSource((String) this.argument);
                return Unit.INSTANCE;
            default:
                SpotsMutatorState spotsMutatorState = (SpotsMutatorState) this.target;
                Function0 function0 = (Function0) this.argument;
                AnalyticsReporter analyticsReporter = spotsMutatorState.tracking;
                TrackingEvent trackingEvent = new TrackingEvent(0);
                // The event is tracked before the callback runs, so it is recorded even if the
                // callback throws.
                analyticsReporter.analyticsRecorder.track(trackingEvent);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
