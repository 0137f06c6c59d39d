package unnamed

/**
 * The beacon scanner's analytics: the app's tracker, which the service's beacon events go to.
 */
class BeaconAnalyticsInteraction(val analyticsRecorder: AnalyticsTracker)
