package unnamed

/**
 * Holds one recorder and only hands it out unchanged.
 */
public class AnalyticsHolder17(private val analyticsRecorder: AnalyticsRecorder) {
    public fun getAnalyticsRecorder(): AnalyticsRecorder {
        return this.analyticsRecorder
    }
}
