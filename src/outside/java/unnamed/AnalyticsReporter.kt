package unnamed

/**
 * Wraps an DelegatingTracker and adds no behaviour of its own.
 */
public class AnalyticsReporter(
    val analyticsRecorder: DelegatingTracker,
)
