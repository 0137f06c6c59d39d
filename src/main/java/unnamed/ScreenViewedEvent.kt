package unnamed

/** Analytics event of a page seen, by its name. */
class ScreenViewedEvent(name: String) : AnalyticsEvent3(name)
