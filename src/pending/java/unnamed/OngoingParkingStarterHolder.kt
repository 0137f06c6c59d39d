package unnamed

/**
 * Holds the service starter so it can be passed as one value.
 */
class OngoingParkingStarterHolder(
    val ongoingParkingServiceStarter: OngoingParkingServiceStarter,
)
