package unnamed

/**
 * The wheel parking flow's vehicle holder: its factory gives the vehicle the flow was opened with.
 */
class VehicleServiceLocator : ServiceLocator<Vehicle>()
