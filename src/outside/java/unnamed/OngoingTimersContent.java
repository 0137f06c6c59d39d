/*
 * Restart lambda that calls the timer-reminded composable again with the captured model, click
 * callback and modifier. Instead of the incoming int, the changed mask stored at construction,
 * with its low bit set to force execution, goes through updateChangedFlags before it is passed on.
 * That step turns any "same" bits into "uncertain" ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.ongoing.ui.timers.TimerRemindedKt;

public final class OngoingTimersContent implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final TimerReminderModel model;

    public OngoingTimersContent(TimerReminderModel timerReminderModel, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.model = timerReminderModel;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        TimerRemindedKt.TimerReminded(this.model, this.onClick, this.modifier, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
