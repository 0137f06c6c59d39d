package unnamed

/**
 * The wheel page's charging tracker, handed to WheelTrackerHandler (declared nowhere; nothing reads
 * a member of it yet).
 */
class ChargingWheelTracker
