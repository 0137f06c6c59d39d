package unnamed

/**
 * Wraps an AnalyticsRecorder and adds no behaviour of its own.
 */
public class AnalyticsReporter(
    val analyticsRecorder: AnalyticsRecorder,
)
