package unnamed

/**
 * Tracks analytics events and the user and static properties sent with them; the implementation
 * hands each on to every tracker client ([AnalyticsTrackerHub]).
 */
interface DelegatingTracker : AnalyticsTracker
