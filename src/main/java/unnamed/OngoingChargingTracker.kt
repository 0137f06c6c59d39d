package unnamed

/**
 * Tracks an ongoing charging session for the ongoing-parking cards and the charging details; the
 * events go to the app's analytics tracker.
 */
class OngoingChargingTracker(val analyticsTracker: DelegatingTracker)
