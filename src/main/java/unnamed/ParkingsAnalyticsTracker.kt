package unnamed

/**
 * Analytics of the ongoing-parkings cards; callers track their events through analytics.
 */
class ParkingsAnalyticsTracker(val analytics: DelegatingTracker)
