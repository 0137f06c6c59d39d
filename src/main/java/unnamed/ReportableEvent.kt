package unnamed

/**
 * An analytics event the account page reports (declared nowhere; its one implementer, AccountScreenDeleteAccountTappedEvent,
 * uses no member of it: the event's name and properties are ConfigSection's).
 */
interface ReportableEvent
