package unnamed

/**
 * The park-by-order pages' screen tracker (declared nowhere; written from its callers, the no-parking-allowed page's
 * view model and its reason logger, which track through its analyticsTracker): the app's analytics tracker.
 */
class ConfirmationScreenTracker(val analyticsTracker: DelegatingTracker)
