package unnamed

/**
 * Wraps one AnalyticsRecorder so it can be passed around as a single value.
 */
public class AnalyticsRecorderHolder(public val analyticsRecorder: AnalyticsRecorder)
