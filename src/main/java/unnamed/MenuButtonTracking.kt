package unnamed

/**
 * Records the taps on the home map's menu button through the analytics recorder.
 */
class MenuButtonTracking(@JvmField val analyticsRecorder: DelegatingTracker)
