/*
 * Compose callback taking a Composer and flags that redraws the charger duration view from state,
 * limit, start time, clock, dismiss action and modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class TimerContentLambda implements Function2 {
    public final ChargerTimeAdjustment $state;
    /**
     * Boxed, so it can be null, and it is passed on unchanged.
     */
    public final Long $timeLimitMillis;
    public final long $timeStartMillis;
    public final Clock $clock;
    public final Function0 $onDismiss;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;

    /**
     * Unlike sibling callbacks, this one keeps the changed value so later redraws reuse it.
     */
    public TimerContentLambda(ChargerTimeAdjustment chargerTimeAdjustment, Long timeLimitMillis, long timeStartMillis, Clock clock, Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changed) {
        this.$state = chargerTimeAdjustment;
        this.$timeLimitMillis = timeLimitMillis;
        this.$timeStartMillis = timeStartMillis;
        this.$clock = clock;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Sets the lowest bit on the captured value before updating, for example changed 6 becomes
        // 7; the incoming flags are unboxed but ignored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ChargerTimeAdjustment chargerTimeAdjustment = this.$state;
        Long timeLimitMillis = this.$timeLimitMillis;
        long timeStartMillis = this.$timeStartMillis;
        Clock clock = this.$clock;
        Function0 onDismiss = this.$onDismiss;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        // Arguments go in the constructor's order, with the composer and flags appended last, so
        // reordering either list breaks the call.
        ChargerTimeDurationDialogKt.showDurationState(chargerTimeAdjustment, timeLimitMillis, timeStartMillis, clock, onDismiss, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
