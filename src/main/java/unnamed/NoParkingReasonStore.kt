package unnamed

/**
 * Value holder specialised to hold the reason no parking is allowed, as the park-by-order
 * session stores it.
 */
class NoParkingReasonStore : ValueHolder<UnavailableReasons>()
