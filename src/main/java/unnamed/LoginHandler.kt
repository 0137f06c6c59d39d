package unnamed

/**
 * Handles a login's outcome for the screens it is injected into: its model takes the profile
 * status that a login response carries (see profileStatusUpdate). The home presenter reads the
 * app's error codes through it (registry): the one ErrorMapper of the app.
 */
class LoginHandler(@JvmField val model: ParkingPermitStore, @JvmField val errorMapper: ErrorMapper) : ErrorCodesProvider {
    override fun registry(): ErrorCodeRegistry = errorMapper
}
