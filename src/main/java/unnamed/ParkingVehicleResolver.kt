package unnamed

/**
 * Delegated by the start-parking view model; no caller reaches a member through it yet.
 */
interface ParkingVehicleResolver
