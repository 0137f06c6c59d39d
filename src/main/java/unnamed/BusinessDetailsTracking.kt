package unnamed

/**
 * The business details page's tracking (declared nowhere; written from its one caller, the business details view
 * model, which holds it: nothing calls a member of it yet).
 */
class BusinessDetailsTracking
