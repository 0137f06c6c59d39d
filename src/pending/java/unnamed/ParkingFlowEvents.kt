package unnamed

/**
 * Combines both interfaces into one contract; it adds no members.
 */
interface ParkingFlowEvents : TextInputHost, CoroutineScopeProvider
