/*
 * Takes an end time as a Long and stores it as TimeSpec.EndTime in the view model's time selection
 * flow. It then tracks an ElapsedTimeEvent and runs the completion callback, which always comes
 * last.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class TimerStateUpdater implements Function1<Object, Unit> {
    public final Function0 $onComplete;
    public final Long $remainingMillis;
    public final ChargingStartDependencies $viewModel;

    public TimerStateUpdater(ChargingStartDependencies chargingStartDependencies, Long l, Function0 function0) {
        this.$viewModel = chargingStartDependencies;
        this.$remainingMillis = l;
        this.$onComplete = function0;
    }

    @Override
    public final Unit invoke(Object obj) {
        long jLongValue = ((Long) obj).longValue();
        Long l = this.$remainingMillis;
        // A null remaining time is reported as 0 ms.
        long jLongValue2 = l != null ? l.longValue() : 0L;
        MutableStateFlow stateFlowImpl = this.$viewModel.getMutator().getTimeSelectionState();
        Object value;
        // Retries until compareAndSet succeeds. The new value ignores the old one, so a retry
        // happens only when another writer changed the flow between the read and the swap.
        do {
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, new TimeSpec.EndTime(jLongValue)));
        // Whole minutes still left, using the user's current time choice and the clock as epoch
        // millis. Elapsed partial minutes are truncated.
        // (kotlin.time.Duration's inWholeMinutes, which Java cannot call, as TimeUnit's truncating toMinutes.)
        long inWholeMinutes = TimeUnit.MILLISECONDS.toMinutes(TimeProgressKt.remainingMillis(this.$viewModel.getTimeSelectionUserChoice().getTimeSelection().getValue(), ClockUtils.toEpochMillis(this.$viewModel.getClock())));
        AnalyticsWrapper analyticsWrapper = this.$viewModel.getChargingEndTimeTracker();
        // The event pairs the remaining millis captured at construction with the truncated minute
        // count; for example, 150000 ms left gives 2 minutes.
        ElapsedTimeEvent event = new ElapsedTimeEvent(jLongValue2, inWholeMinutes);
        analyticsWrapper.getAnalyticsRecorder().track(event);
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}
