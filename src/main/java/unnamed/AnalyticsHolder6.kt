package unnamed

/**
 * Holds the analytics recorder the review-consent screen tracks its events with.
 */
class AnalyticsHolder6(val analytics: DelegatingTracker)
