package unnamed

/**
 * Holds only the recorder used to send analytics.
 */
class InfoMessageTracker(
  val analyticsRecorder: DelegatingTracker,
)
