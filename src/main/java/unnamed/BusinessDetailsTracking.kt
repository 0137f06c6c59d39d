package unnamed

/**
 * The business details page's tracking (declared nowhere; written from its callers: the business details view model,
 * which holds it, and the business details screen, which reports the page's view once with whether the user is an
 * admin (not an employee) and the page's navigation source).
 * The event the view is reported as is declared nowhere and the tracker is given no recorder: the view is not sent.
 */
class BusinessDetailsTracking {
    fun trackBusinessDetailsViewed(isAdmin: Boolean, navigationSource: String) {
    }
}
