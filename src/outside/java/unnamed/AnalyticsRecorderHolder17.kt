package unnamed

/**
 * Wraps one DelegatingTracker so it can be passed around as a single value.
 */
public class AnalyticsRecorderHolder(public val analyticsRecorder: DelegatingTracker)
