/*
 * Wraps an action so each run first reports 9 to the tracker and then invokes the action, so the
 * tracking happens even if the action then fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackAndRunAction implements Function0 {

    public final InteractionTracker tracker;

    public final Function0 action;

    public TrackAndRunAction(InteractionTracker tracker, Function0 action) {
        this.tracker = tracker;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.tracker.track(9);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
