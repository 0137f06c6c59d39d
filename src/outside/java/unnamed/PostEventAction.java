/*
 * Callback that posts a new TrackedEvent through the tracker's dispatcher and then runs onDone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostEventAction implements Function0 {
    public final EventTracker tracker;
    public final Function0 onDone;

    public PostEventAction(EventTracker eventTracker, Function0 function0) {
        this.tracker = eventTracker;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((EventTrackerImpl) this.tracker).dispatcher.post(new TrackedEvent());
        // Runs only after the post; if the tracker is not an EventTrackerImpl, the cast fails and
        // onDone is skipped.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
