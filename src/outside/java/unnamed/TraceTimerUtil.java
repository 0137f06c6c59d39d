/*
 * Sets the time on one builder from the timer, then logs the second builder, which need not be the
 * same object.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TraceTimerUtil {
    public static void recordAndLog(Timer timer, MetricBuilder builder, MetricBuilder loggedBuilder) {
        builder.setTime(timer.a());
        MetricLogger.log(loggedBuilder);
    }
}
