package unnamed

/**
 * Tracks analytics events; the implementation hands each event on to every tracker client
 * ([AnalyticsTrackerHub]).
 */
interface DelegatingTracker {
    fun track(event: ConfigSection)
}
