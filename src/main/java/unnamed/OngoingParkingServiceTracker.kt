package unnamed

/**
 * Where the ongoing-parking service's analytics events go.
 */
class OngoingParkingServiceTracker(
    val analytics: AnalyticsTracker,
)
