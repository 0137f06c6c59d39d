/*
 * Renders the ongoing bucket schedule as Compose content. It pairs the state's scheduled time with
 * the time captured at construction, inside a padded modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OngoingBucketScheduleContent implements Function2 {
    public final OngoingBucketState state;
    public final long time;

    public OngoingBucketScheduleContent(OngoingBucketState state, long time) {
        this.state = state;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits equal 2, no input changed, so the composer may skip straight to
        // the group end; otherwise the schedule is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long scheduledTime = state.scheduledTime;
            Modifier modifier = ComposeCalls.padding(Modifier.Companion, 16, 0.0F, 2);
            OngoingBucketScheduleKt.OngoingBucketSchedule(scheduledTime, time, modifier, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
