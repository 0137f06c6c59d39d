package unnamed

/**
 * The route SetOngoingDetailsHost.onNavigate takes; the host declares its one use and reads no member of it.
 */
class ParkingRouteDetails2
