/*
 * Copies frame counts into a trace as named metrics, then logs through the shared logger.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Constants$CounterNames;

public final class FrameMetricsReporter {
    public static final Logger4 logger = Logger4.getInstance();

    public static void recordFrameMetrics(Trace trace, FrameCounters frameCounters) {
        int total = frameCounters.total;
        int frozen = frameCounters.frozen;
        int slow = frameCounters.slow;
        // Each count is written only when positive, so a zero or negative count leaves its metric
        // unset; for example 120 total, 0 slow and 2 frozen writes two metrics.
        if (total > 0) {
            trace.putMetric(Constants$CounterNames.FRAMES_TOTAL.toString(), total);
        }
        if (slow > 0) {
            trace.putMetric(Constants$CounterNames.FRAMES_SLOW.toString(), slow);
        }
        if (frozen > 0) {
            trace.putMetric(Constants$CounterNames.FRAMES_FROZEN.toString(), frozen);
        }
        String traceName = trace.d;
        logger.log();
    }
}
