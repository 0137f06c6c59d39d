package unnamed

/**
 * Handles a login's outcome for the screens it is injected into: its model takes the profile
 * status that a login response carries (see profileStatusUpdate).
 */
class LoginHandler(@JvmField val model: ParkingPermitStore)
