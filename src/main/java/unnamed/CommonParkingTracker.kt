package unnamed

/**
 * The wheel page's parking tracker, handed to WheelTrackerHandler (declared nowhere; nothing reads
 * a member of it yet).
 */
class CommonParkingTracker
